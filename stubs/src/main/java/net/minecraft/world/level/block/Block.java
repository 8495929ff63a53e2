// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    public final ResourceLocation id;
    public final boolean hasCollision;
    /**
     * One state per block, unlike Minecraft's multi-state blocks.
     */
    private final BlockState defaultState = new BlockState(this);

    public Block(String id, boolean hasCollision) { this.id = new ResourceLocation(id); this.hasCollision = hasCollision; }

    public BlockState m_49966_() { return defaultState; }
}
