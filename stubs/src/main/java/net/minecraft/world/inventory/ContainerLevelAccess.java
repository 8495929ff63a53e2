// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record ContainerLevelAccess(Level level, BlockPos pos) {
    public void m_39292_(BiConsumer<Level, BlockPos> action) { action.accept(level, pos); }
}
