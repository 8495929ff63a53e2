/*
 * Adds a harmful mob effect that deals periodic bleeding damage scaled by amplifier. Its
 * config-driven tick check picks which durations fire. On a player the effect is dropped once the
 * curse check fails.
 */
package com.zalralio.ring_of_the_hundred_curses.effect;

import com.zalralio.ring_of_the_hundred_curses.config.ModConfigManager;
import com.zalralio.ring_of_the_hundred_curses.init.ModDamageTypes;
import com.zalralio.ring_of_the_hundred_curses.init.ModEffect;
import com.zalralio.ring_of_the_hundred_curses.util.RingUtil;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class BleedingEffect extends MobEffect {
    public BleedingEffect() {
        super(MobEffectCategory.HARMFUL, 0x8B0000);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Clamping to at least 1 stops a zero or negative setting from dividing by zero; with
        // interval 20 the check is true at durations 40 and 20 but never at 0.
        int interval = Math.max(1, ModConfigManager.getConfig().bleedingWoundInterval);
        return duration > 0 && duration % interval == 0;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) {
            return;
        }
        // Players lose the effect once the curse is disabled or the ring is no longer worn
        if (entity instanceof Player player) {
            if (!RingUtil.configAndRing(player, ModConfigManager.getConfig().enableBleedingWound)) {
                entity.m_21195_(ModEffect.BLEEDING.get());
                return;
            }
        }
        // Negative config damage is clamped to zero, which then skips the hit entirely, as does an
        // entity failing m_6084_.
        float damage = Math.max(0.0F, ModConfigManager.getConfig().bleedingWoundDamage);
        if (damage <= 0.0F || !entity.m_6084_()) {
            return;
        }
        // Amplifier 0 gives multiplier 1 and amplifier 2 gives 3, so 1.5 damage becomes 4.5; any
        // amplifier below 0 still yields 1.
        int amplifierMultiplier = Math.max(1, amplifier + 1);
        entity.m_6469_(ModDamageTypes.bleeding(entity), damage * amplifierMultiplier);
    }
}
