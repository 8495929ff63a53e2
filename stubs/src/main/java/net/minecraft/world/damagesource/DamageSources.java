// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.Entity;

public class DamageSources {
    private static DamageSource source(String id) {
        return new DamageSource(new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id))));
    }

    public DamageSource m_269555_() { return source("sweet_berry_bush"); }
    /**
     * Both entities are ignored; Minecraft records the trident and its owner on the source.
     */
    public DamageSource m_269525_(Entity trident, Entity owner) { return source("trident"); }
    public DamageSource m_269333_(Entity mob) { return source("mob_attack"); }
}
