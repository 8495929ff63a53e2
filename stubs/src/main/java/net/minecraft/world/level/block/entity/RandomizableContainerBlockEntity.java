// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class RandomizableContainerBlockEntity {
    protected ResourceLocation f_59605_;
    private final BlockPos pos;

    public RandomizableContainerBlockEntity(BlockPos pos, ResourceLocation lootTable) { this.pos = pos; this.f_59605_ = lootTable; }

    public BlockPos m_58899_() { return pos; }
    /**
     * Only clears the table and fills nothing, unlike Minecraft.
     */
    public void m_59640_(Player player) { f_59605_ = null; }
}
