// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.memory;

import net.minecraft.world.entity.player.Player;

public class MemoryModuleType<U> {
    public static final MemoryModuleType<Player> f_26368_ = new MemoryModuleType<>();
}
