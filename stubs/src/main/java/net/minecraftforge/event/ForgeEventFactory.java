// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;

public class ForgeEventFactory {
    /**
     * Posts no event here, unlike Forge.
     */
    public static void onFinalizeSpawn(Mob mob, ServerLevel level, DifficultyInstance difficulty, MobSpawnType spawnType, Object spawnData, CompoundTag spawnTag) { }
}
