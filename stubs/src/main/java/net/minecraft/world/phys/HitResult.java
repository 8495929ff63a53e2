// Stand-in for Minecraft.
package net.minecraft.world.phys;

public record HitResult(Type m_6662_) {
    /**
     * This enum has no ENTITY value, unlike Minecraft's, which has MISS, BLOCK and ENTITY.
     */
    public enum Type { MISS, BLOCK }
}
