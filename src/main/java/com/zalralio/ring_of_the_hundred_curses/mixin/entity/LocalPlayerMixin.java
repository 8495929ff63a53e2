/*
 * Stops the client player from starting a sprint when the starry path curse applies and the light
 * value at the block holding the player's eye position falls below starryPathMinimumLightLevel.
 * The light value comes from the level for that position, given a sky darkening figure that this
 * class computes from three level readings. The injection only cancels when the threshold is
 * missed; otherwise the vanilla canStartSprinting runs unchanged.
 */
package com.zalralio.ring_of_the_hundred_curses.mixin.entity;

import com.zalralio.ring_of_the_hundred_curses.advancement.CurseAdvancementManager;
import com.zalralio.ring_of_the_hundred_curses.config.ModConfigManager;
import com.zalralio.ring_of_the_hundred_curses.util.RingUtil;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({LocalPlayer.class})
public class LocalPlayerMixin {
    @Inject(
        method = {"canStartSprinting"},
        at = {@At("HEAD")},
        cancellable = true
    )
    private void ring_of_the_hundred_curses$starryPath(CallbackInfoReturnable<Boolean> cir) {
        LocalPlayer player = (LocalPlayer)(Object)this;
        if (RingUtil.configAndRing(player, ModConfigManager.getConfig().enableStarryPath)) {
            Level level = player.m_9236_();
            BlockPos eyePos = BlockPos.m_274446_(player.m_146892_());
            int skyDarken = ring_of_the_hundred_curses$computeSkyDarken(level);
            int brightness = level.m_45524_(eyePos, skyDarken);
            if (brightness < ModConfigManager.getConfig().starryPathMinimumLightLevel) {
                // Setting the return value at HEAD cancels the vanilla check, so no other sprint
                // condition is consulted while the light is too low.
                cir.setReturnValue(false);
                CurseAdvancementManager.trigger(player, "starry_path");
            }

        }
    }

    // Sky darkening from rain, thunder and time of day; dimensions with a fixed time yield 0.
    @Unique
    private static int ring_of_the_hundred_curses$computeSkyDarken(Level level) {
        if (level.m_6042_().m_63967_()) {
            return 0;
        } else {
            // Each weather factor shrinks from 1 as its reading grows: a reading of 1 gives 1 -
            // 5/16 = 0.6875, a reading of 0 leaves 1.
            double rainFactor = 1.0 - level.m_46722_(1.0F) * 5.0F / 16.0;
            double thunderFactor = 1.0 - level.m_46661_(1.0F) * 5.0F / 16.0;
            // The cosine is clamped to ±0.25, so timeFactor stays between 0 and 1: a cosine of 1
            // gives 0.5 + 0.5 = 1, a cosine of -1 gives 0.
            double timeFactor = 0.5 + 2.0 * Mth.m_14008_(Math.cos(level.m_46942_(1.0F) * 6.2831855F), -0.25, 0.25);
            // Example: timeFactor 1 with both weather factors at 1 gives (1 - 1) * 11 = 0;
            // timeFactor 0 gives 11, the largest value; the cast truncates toward zero.
            return (int)((1.0 - timeFactor * rainFactor * thunderFactor) * 11.0);
        }
    }
}
