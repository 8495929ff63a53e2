/*
 * Builds a ResourceLocation in the mod namespace from the given name, looks the advancement up
 * through the server player, and awards its criterion named triggered; a lookup that gives null
 * awards nothing.
 */
package com.zalralio.ring_of_the_hundred_curses.advancement;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class CurseAdvancementManager {
    private CurseAdvancementManager() {
    }

    // Awards ring_of_the_hundred_curses:<name>; client-side players are skipped
    public static void trigger(Player player, String name) {
        if (player instanceof ServerPlayer serverPlayer) {
            Advancement advancement = serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("ring_of_the_hundred_curses", name));
            if (advancement != null) {
                // The advancement's JSON needs a criterion named triggered, or this award grants
                // nothing.
                serverPlayer.m_8960_().m_135988_(advancement, "triggered");
            }
        }
    }
}
