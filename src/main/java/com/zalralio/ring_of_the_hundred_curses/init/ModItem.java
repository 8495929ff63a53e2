/*
 * Declares the mod's item deferred register and its one ring item, which stacks to one.
 */
package com.zalralio.ring_of_the_hundred_curses.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItem {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "ring_of_the_hundred_curses");

    /**
     * RING.get() works only after this register has fired on the mod bus.
     */
    public static final RegistryObject<Item> RING = ITEMS.register("ring", () -> new Item(new Item.Properties().m_41487_(1)));

    private ModItem() {
    }
}
