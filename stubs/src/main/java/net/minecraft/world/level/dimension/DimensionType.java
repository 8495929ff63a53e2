// Stand-in for Minecraft.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean m_63967_, boolean m_63951_) {
}
