/*
 * When a wet sponge is placed in the dimension equal to Level.f_46430_, and any player in that
 * level passes the end-water-ban config and ring check, the sponge is replaced with
 * Blocks.f_50056_'s default state. A level event and a sound are played, and the sponge's own
 * onPlace logic is cancelled. The advancement goes to the player that matched.
 */
package com.zalralio.ring_of_the_hundred_curses.mixin.block;

import com.zalralio.ring_of_the_hundred_curses.advancement.CurseAdvancementManager;
import com.zalralio.ring_of_the_hundred_curses.config.ModConfigManager;
import com.zalralio.ring_of_the_hundred_curses.util.RingUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WetSpongeBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WetSpongeBlock.class)
public class WetSpongeBlockMixin {

    @Inject(method = "onPlace", at = @At("HEAD"), cancellable = true)
    private void ring_of_the_hundred_curses$endWetSpongeDry(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pIsMoving, CallbackInfo ci) {
        if (pLevel.m_46472_() == Level.f_46430_) {
            // The first matching player in the level's list is chosen, and nothing links that
            // player to whoever placed the sponge, so with several matches only the first gets the
            // advancement.
            Player player = pLevel.m_6907_().stream()
                    .filter(p -> RingUtil.configAndRing(p, ModConfigManager.getConfig().enableEndWaterBan))
                    .findFirst()
                    .orElse(null);

            if (player != null) {
                // The block is swapped before cancelling, so the sponge never reaches its own
                // placement handling.
                pLevel.m_7731_(pPos, Blocks.f_50056_.m_49966_(), 3);
                pLevel.m_46796_(2009, pPos, 0);
                pLevel.m_5594_(
                        null,
                        pPos,
                        SoundEvents.f_11937_,
                        SoundSource.BLOCKS,
                        1.0F,
                        (1.0F + pLevel.m_213780_().m_188501_() * 0.2F) * 0.7F
                );
                // Cancelling at HEAD skips the whole original onPlace body for this placement.
                ci.cancel();
                CurseAdvancementManager.trigger(player, "end_water_ban");
            }
        }
    }
}
