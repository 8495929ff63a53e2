/*
 * Holds the mob-effect deferred register under the mod id and adds the bleeding effect, built
 * through BleedingEffect's no-argument constructor.
 */
package com.zalralio.ring_of_the_hundred_curses.init;

import com.zalralio.ring_of_the_hundred_curses.effect.BleedingEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEffect {
    /**
     * Entries only exist after MOB_EFFECTS is registered to a mod event bus; BLEEDING.get() fails
     * before that.
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ring_of_the_hundred_curses");

    public static final RegistryObject<MobEffect> BLEEDING = MOB_EFFECTS.register("bleeding", BleedingEffect::new);

    private ModEffect() {
    }
}
