// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    final int maxDamage;

    public Item(Properties properties) { this.maxDamage = properties.maxDamage; }

    public Holder.Reference<Item> m_204114_() {
        // A new holder on each call, where Minecraft returns the item's one built-in holder.
        return new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256913_, ForgeRegistries.ITEMS.getKey(this)));
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;

        public Properties m_41487_(int size) {
            this.maxStackSize = size;
            return this;
        }

        public Properties m_41503_(int durability) {
            this.maxDamage = durability;
            return m_41487_(1);
        }
    }
}
