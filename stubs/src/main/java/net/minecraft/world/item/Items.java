// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    /**
     * Air is a plain item here; Minecraft registers it as an air block item.
     */
    public static final Item f_41852_ = item("air");
    public static final Item f_42415_ = item("diamond");
    public static final Item f_42417_ = item("gold_ingot");
    public static final Item f_42406_ = item("bread");
    public static final Item f_42517_ = item("book");
    public static final Item f_42583_ = item("rotten_flesh");
    public static final Item f_42398_ = item("stick");
    public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42383_ = register("iron_sword", new SwordItem(new Item.Properties().m_41503_(250)));
    public static final Item f_42713_ = register("trident", new TridentItem(new Item.Properties().m_41503_(250)));

    private static Item item(String id) { return register(id, new Item(new Item.Properties())); }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
