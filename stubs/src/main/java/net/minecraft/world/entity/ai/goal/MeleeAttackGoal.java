// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class MeleeAttackGoal {
    protected final PathfinderMob f_25540_;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { this.f_25540_ = mob; }

    public double m_6639_(LivingEntity target) {
        double width = f_25540_.m_20205_() * 2.0F;
        return width * width + target.m_20205_();
    }

    public void m_6739_(LivingEntity target, double distanceToTargetSqr) {
        // No cooldown and a fixed 3 damage; Minecraft waits out the attack cooldown.
        if (distanceToTargetSqr <= m_6639_(target)) { target.m_6469_(f_25540_.m_269291_().m_269333_(f_25540_), 3.0F); }
    }
}
