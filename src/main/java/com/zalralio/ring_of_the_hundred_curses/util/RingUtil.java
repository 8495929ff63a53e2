/*
 * Checks whether a living entity has the ring item in its equipment, optionally gated by a config
 * flag.
 */
package com.zalralio.ring_of_the_hundred_curses.util;

import com.zalralio.ring_of_the_hundred_curses.init.ModItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class RingUtil {
    private RingUtil() {
    }

    // The ring counts in any equipment slot: hands and armour
    public static boolean isEquipRing(LivingEntity entity) {
        for (ItemStack stack : entity.m_20158_()) {
            // Matches by item alone, so count, damage and enchantments don't matter, and an empty
            // stack never matches.
            if (stack.m_150930_(ModItem.RING.get())) {
                return true;
            }
        }
        return false;
    }

    public static boolean configAndRing(Player player, boolean enabled) {
        // The flag is checked first, so a disabled curse skips the equipment scan.
        return enabled && isEquipRing(player);
    }
}
