/*
 * Declares the registry key for the bleeding damage type and builds damage sources of that type.
 */
package com.zalralio.ring_of_the_hundred_curses.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;

public final class ModDamageTypes {
    public static final ResourceKey<DamageType> BLEEDING = ResourceKey.m_135785_(
            Registries.f_268580_,
            new ResourceLocation("ring_of_the_hundred_curses", "bleeding")
    );

    private ModDamageTypes() {
    }

    public static DamageSource bleeding(LivingEntity entity) {
        // Resolves the key against the damage-type registry of the entity's own level on each
        // call, so the source always comes from that level's registry access.
        return new DamageSource(entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(BLEEDING));
    }
}
