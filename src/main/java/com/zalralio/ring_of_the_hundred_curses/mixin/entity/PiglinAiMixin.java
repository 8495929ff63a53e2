/*
 * Can make a piglin keep the player's offered currency without completing the barter. At the start
 * of stopHoldingOffHandItem, when bartering is requested, the piglin passes its m_34667_ check,
 * its off-hand item is piglin currency and a player remembered in its brain has the curse active,
 * a random roll below unfairTraderChance empties the off hand and cancels the vanilla method.
 * Every other case falls through to vanilla unchanged.
 */
package com.zalralio.ring_of_the_hundred_curses.mixin.entity;

import com.zalralio.ring_of_the_hundred_curses.advancement.CurseAdvancementManager;
import com.zalralio.ring_of_the_hundred_curses.config.ModConfigManager;
import com.zalralio.ring_of_the_hundred_curses.util.RingUtil;

import java.util.Optional;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinAi;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({PiglinAi.class})
public class PiglinAiMixin {
    @Inject(
        method = {"stopHoldingOffHandItem"},
        at = {@At("HEAD")},
        cancellable = true
    )
    private static void ring_of_the_hundred_curses$unfairTrader(Piglin pPiglin, boolean pShouldBarter, CallbackInfo ci) {
        if (pShouldBarter) {
            if (pPiglin.m_34667_()) {
                if (pPiglin.m_21120_(InteractionHand.OFF_HAND).isPiglinCurrency()) {
                    // The player is read from the piglin's brain memory; with nothing remembered
                    // the barter proceeds normally.
                    Optional<Player> nearestPlayer = pPiglin.m_6274_().m_21952_(MemoryModuleType.f_26368_);
                    if (!nearestPlayer.isEmpty()) {
                        Player player = nearestPlayer.get();
                        if (RingUtil.configAndRing(player, ModConfigManager.getConfig().enableUnfairTrader)) {
                            // The roll is drawn fresh on each call, so every qualifying barter is
                            // decided independently against unfairTraderChance.
                            if (pPiglin.m_9236_().f_46441_.m_188500_() < ModConfigManager.getConfig().unfairTraderChance) {
                                // The off hand is emptied before cancelling because the vanilla
                                // code that would otherwise handle that item no longer runs.
                                pPiglin.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
                                ci.cancel();
                                CurseAdvancementManager.trigger(player, "unfair_trader");
                            }

                        }
                    }
                }
            }
        }
    }
}
