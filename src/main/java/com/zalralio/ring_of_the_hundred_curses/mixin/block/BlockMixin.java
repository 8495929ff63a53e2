/*
 * Hurts a ring-wearing player who moves inside a block whose state carries the
 * ModTag.HOSTILE_PLANTS tag, when the hostile-flora option is on. The hook runs at the end of
 * entityInside, so the block's own handling finishes first. Damage needs real movement on X or Z,
 * and the sound and the hostile_flora advancement follow only when the hurt call succeeds.
 */
package com.zalralio.ring_of_the_hundred_curses.mixin.block;

import com.zalralio.ring_of_the_hundred_curses.advancement.CurseAdvancementManager;
import com.zalralio.ring_of_the_hundred_curses.config.ModConfigManager;
import com.zalralio.ring_of_the_hundred_curses.init.ModTag;
import com.zalralio.ring_of_the_hundred_curses.util.RingUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockBehaviour.class)
public class BlockMixin {

    /**
     * 判定实体是否在真实位移的阈值
     */
    private static final float HURT_SPEED_THRESHOLD = 0.003f;

    @Inject(method = "entityInside",
            at = @At("TAIL"))
    private void ring_of_the_hundred_curses$onEntityInside(BlockState state, Level level, BlockPos pos, Entity entity, CallbackInfo ci) {
        if (!(entity instanceof Player player)) {
            return;
        }
        if (!RingUtil.configAndRing(player, ModConfigManager.getConfig().enableHostileFlora)) {
            return;
        }

        // The inequality test is a quick filter. The per-axis threshold below then drops tiny
        // changes, so a change of 0.002 on both axes does no harm, while 0.004 on either axis
        // does.
        if (state.m_204336_(ModTag.HOSTILE_PLANTS) && !level.f_46443_ && (entity.f_19790_ != entity.m_20185_() || entity.f_19792_ != entity.m_20189_())) {
            double deltaX = Math.abs(entity.m_20185_() - entity.f_19790_);
            double deltaZ = Math.abs(entity.m_20189_() - entity.f_19792_);
            if (deltaX < HURT_SPEED_THRESHOLD && deltaZ < HURT_SPEED_THRESHOLD) {
                return;
            }
            float damage = ModConfigManager.getConfig().hostileFloraDamage;
            // The damage amount comes from the config on each call. If the hurt call returns
            // false, no sound or advancement follows.
            boolean wasHurt = entity.m_6469_(level.m_269111_().m_269555_(), damage);


            if (wasHurt) {
                // The sound has a null source player and plays at the block position with a
                // randomized pitch.
                level.m_5594_(null, pos, SoundEvents.f_12274_, SoundSource.BLOCKS, 1.0f, 0.8f + level.f_46441_.m_188501_() * 0.4f);
                CurseAdvancementManager.trigger(player, "hostile_flora");
            }
        }
    }
}
