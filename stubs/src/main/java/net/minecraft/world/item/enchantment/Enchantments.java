// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

public final class Enchantments {
    public static final Enchantment f_44977_ = new Enchantment();
    public static final Enchantment f_44955_ = new Enchantment();
}
