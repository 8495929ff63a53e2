// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class WetSpongeBlock extends Block {
    public WetSpongeBlock(String id) { super(id, true); }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        if (level.m_6042_().m_63951_()) {
            level.m_7731_(pos, Blocks.f_50056_.m_49966_(), 3);
            level.m_46796_(2009, pos, 0);
            level.m_5594_(null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 1.0F, (1.0F + level.m_213780_().m_188501_() * 0.2F) * 0.7F);
        }
    }
}
