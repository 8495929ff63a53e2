/*
 * Lets a melee mob reach farther at a cursed player when a block collider lies between their eyes,
 * and awards an advancement after such an attack. Both injections cast the same ray from the mob's
 * eye position to the target's eye, colliding with blocks and ignoring fluids. getAttackReachSqr
 * widens its returned squared reach only on a BLOCK hit; checkAndPerformAttack keeps no state from
 * that and recasts the ray afterwards to decide the award.
 */
package com.zalralio.ring_of_the_hundred_curses.mixin.entity;

import com.zalralio.ring_of_the_hundred_curses.advancement.CurseAdvancementManager;
import com.zalralio.ring_of_the_hundred_curses.config.ModConfigManager;
import com.zalralio.ring_of_the_hundred_curses.util.RingUtil;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({MeleeAttackGoal.class})
public class MeleeAttackGoalMixin {
    // The mob running this goal; it is the ray's origin and the entity passed to each ClipContext.
    @Shadow
    @Final
    protected PathfinderMob f_25540_;

    @Inject(
        method = {"getAttackReachSqr"},
        at = {@At("RETURN")},
        cancellable = true
    )
    private void ring_of_the_hundred_curses$noShelterReach(LivingEntity target, CallbackInfoReturnable<Double> cir) {
        if (target instanceof Player player) {
            if (RingUtil.configAndRing(player, ModConfigManager.getConfig().enableNoShelter)) {
                HitResult hitResult = this.f_25540_.m_9236_().m_45547_(new ClipContext(this.f_25540_.m_146892_(), target.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this.f_25540_));
                // A clear line of sight, or an obstruction made only of fluid, leaves the vanilla
                // reach untouched.
                if (hitResult.m_6662_() != HitResult.Type.BLOCK) {
                    return;
                }

                double originalSqr = cir.getReturnValue();
                // The result is a squared distance, so the extra reach is added to its root and
                // squared again: 4.0 (a reach of 2) plus 1.5 extra becomes 3.5 * 3.5 = 12.25.
                double reach = Math.sqrt(originalSqr) + ModConfigManager.getConfig().noShelterExtraReach;
                cir.setReturnValue(reach * reach);
            }
        }

    }

    @Inject(
        method = {"checkAndPerformAttack"},
        at = {@At("TAIL")}
    )
    private void ring_of_the_hundred_curses$awardNoShelter(LivingEntity target, double distanceToTargetSqr, CallbackInfo ci) {
        if (target instanceof Player player) {
            // No award unless the target's f_20916_ is above zero once the vanilla attack step has
            // run.
            if (target.f_20916_ <= 0 || !RingUtil.configAndRing(player, ModConfigManager.getConfig().enableNoShelter)) {
                return;
            }

            HitResult hitResult = this.f_25540_.m_9236_().m_45547_(new ClipContext(this.f_25540_.m_146892_(), target.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this.f_25540_));
            // An extra reach of 0 or less means the curse widened nothing, so even an obstructed
            // attack awards nothing.
            if (hitResult.m_6662_() == HitResult.Type.BLOCK && ModConfigManager.getConfig().noShelterExtraReach > 0.0) {
                CurseAdvancementManager.trigger(player, "no_shelter");
            }
        }

    }
}
