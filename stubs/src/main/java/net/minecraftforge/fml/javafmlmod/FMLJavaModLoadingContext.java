// Stand-in for Forge; the mod bus here is the list of its registration listeners.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final List<Runnable> modEventBus = new ArrayList<>();

    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    public List<Runnable> getModEventBus() { return modEventBus; }
}
