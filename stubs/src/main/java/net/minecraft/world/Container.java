// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class Container {
    private final ItemStack[] items;
    private final AbstractContainerMenu menu;

    public Container(int size, AbstractContainerMenu menu) {
        this.items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
        this.menu = menu;
    }

    public ItemStack m_8020_(int slot) { return items[slot]; }

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
        m_6596_();
    }

    public void m_6596_() {
        if (menu != null) { menu.m_6199_(this); }
    }
}
