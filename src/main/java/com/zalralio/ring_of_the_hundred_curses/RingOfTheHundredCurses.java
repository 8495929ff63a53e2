/*
 * Wires the mod up at construction: the effect and item deferred registers join the mod event bus,
 * and the config class is registered with AutoConfig through a Gson serializer.
 */
package com.zalralio.ring_of_the_hundred_curses;

import com.zalralio.ring_of_the_hundred_curses.config.ModConfig;
import com.zalralio.ring_of_the_hundred_curses.init.ModEffect;
import com.zalralio.ring_of_the_hundred_curses.init.ModItem;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("ring_of_the_hundred_curses")
public class RingOfTheHundredCurses {
    public RingOfTheHundredCurses() {
        // Deferred registers only queue their entries until the bus fires registration.
        ModEffect.MOB_EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModItem.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);
    }
}
