// The stand-in loader's launcher: constructs the mod, then fires its registration, as Forge does.
package standin;

import net.minecraft.world.item.Items;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class Launcher {
    public static void main(String[] args) { load(args[0]); }

    public static void load(String modClass) {
        try {
            // vanilla's bootstrap: the vanilla items register themselves before any mod
            Class.forName(Items.class.getName());
            Class.forName(modClass).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass, e);
        }
        FMLJavaModLoadingContext.get().getModEventBus().forEach(Runnable::run);
    }
}
