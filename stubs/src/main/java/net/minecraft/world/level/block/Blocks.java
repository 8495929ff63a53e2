// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block f_50016_ = new Block("air", false);
    public static final Block f_50069_ = new Block("stone", true);
    public static final Block f_50056_ = new Block("sponge", true);
    public static final Block f_50057_ = new WetSpongeBlock("wet_sponge");
    public static final Block f_50359_ = new Block("tall_grass", false);
}
