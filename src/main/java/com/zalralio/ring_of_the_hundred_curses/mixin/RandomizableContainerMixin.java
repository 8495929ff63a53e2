/*
 * Before a randomized container unpacks its loot, spawns a batch of mobs around it if the opening
 * player passes the incompetent-thief config and ring check. The mob type depends on the shadowed
 * ResourceLocation's path. The spawn count comes from the configured min and max, and the
 * incompetent_thief advancement fires only if at least one mob was actually added to the level.
 */
package com.zalralio.ring_of_the_hundred_curses.mixin;

import com.zalralio.ring_of_the_hundred_curses.advancement.CurseAdvancementManager;
import com.zalralio.ring_of_the_hundred_curses.config.ModConfigManager;
import com.zalralio.ring_of_the_hundred_curses.util.RingUtil;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraftforge.event.ForgeEventFactory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RandomizableContainerBlockEntity.class)
public class RandomizableContainerMixin {

    @Shadow
    @Nullable
    protected ResourceLocation f_59605_;

    /**
     * At HEAD this runs before any loot is generated, and it runs each time the method is called.
     */
    @Inject(method = "unpackLootTable", at = @At("HEAD"))
    private void ring_of_the_hundred_curses$incompetentThief(@Nullable Player pPlayer, CallbackInfo ci) {
        if (pPlayer == null) {
            return;
        }

        if (pPlayer.m_9236_().f_46443_) {
            return;
        }

        // A container with no ResourceLocation set gives no path to test, so nothing spawns.
        if (this.f_59605_ == null) {
            return;
        }

        if (!RingUtil.configAndRing(pPlayer, ModConfigManager.getConfig().enableIncompetentThief)) {
            return;
        }

        String lootTablePath = this.f_59605_.m_135815_();
        Level level = pPlayer.m_9236_();
        RandomizableContainerBlockEntity self = (RandomizableContainerBlockEntity)(Object)this;
        BlockPos pos = self.m_58899_();

        EntityType<? extends Mob> mobType = null;
        // The pillager_outpost test comes first, so a path containing both strings uses the first
        // type. A path containing neither string spawns nothing and fires no advancement.
        if (lootTablePath.contains("pillager_outpost")) {
            mobType = EntityType.f_20513_; // Pillager
        } else if (lootTablePath.contains("village")) {
            mobType = EntityType.f_20492_; // Villager
        }

        if (mobType != null) {
            int min = ModConfigManager.getConfig().incompetentThiefMinSpawn;
            int max = ModConfigManager.getConfig().incompetentThiefMaxSpawn;
            // A min above max is clamped down to max. For example, min 5 and max 3 becomes min 3
            // with a bound of 1. For min 2 and max 4, the bound is 3 and the random result is
            // added to 2.
            if (min > max) min = max;
            int count = min + level.f_46441_.m_188503_(Math.max(1, max - min + 1));

            ServerLevel serverLevel = (ServerLevel) level;
            DifficultyInstance difficulty = serverLevel.m_6436_(pos);

            boolean spawned = false;
            for (int i = 0; i < count; i++) {
                Mob mob = mobType.m_20615_(level);
                // A null mob from the type is skipped, so fewer mobs than count may spawn.
                if (mob != null) {
                    double offsetX = (level.f_46441_.m_188500_() - 0.5) * 4.0;
                    double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 4.0;
                    // The random offsets are added to the block's centre (+0.5) on X and Z,
                    // scattering the mobs around the container at its Y level.
                    mob.m_6034_(pos.m_123341_() + 0.5 + offsetX, pos.m_123342_(), pos.m_123343_() + 0.5 + offsetZ);
                    // The Forge finalize-spawn hook runs with the EVENT spawn type before the mob
                    // is added, so spawn setup happens as it does for event spawns.
                    ForgeEventFactory.onFinalizeSpawn(mob, serverLevel, difficulty, MobSpawnType.EVENT, null, null);
                    // The OR keeps spawned true once any single add succeeds.
                    spawned |= level.m_7967_(mob);
                }
            }

            if (spawned) {
                CurseAdvancementManager.trigger(pPlayer, "incompetent_thief");
            }
        }
    }
}
