// Stand-in for Minecraft: gives copies of the items it holds.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;

public record LootTable(ItemStack... items) {
    public ObjectArrayList<ItemStack> m_230922_(LootContext context) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (ItemStack stack : items) {
            loot.add(stack.m_41777_());
        }
        return loot;
    }
}
