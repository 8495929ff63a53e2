// Stand-in for Minecraft.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.level.Level;

public class Piglin extends PathfinderMob {
    public boolean baby;
    private final Brain brain = new Brain();

    public Piglin(EntityType<? extends Piglin> type, Level level) { super(type, level); }
    public boolean m_34667_() { return !baby; }
    public Brain m_6274_() { return brain; }
}
