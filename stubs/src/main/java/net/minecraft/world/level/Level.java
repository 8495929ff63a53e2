// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.*;

public class Level {
    public static final ResourceKey<Level> f_46428_ = dimension("overworld");
    public static final ResourceKey<Level> f_46429_ = dimension("the_nether");
    public static final ResourceKey<Level> f_46430_ = dimension("the_end");
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    public final List<Entity> entities = new ArrayList<>();
    public long dayTime;
    public float rainLevel, thunderLevel;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess = new RegistryAccess();

    public Level(ResourceKey<Level> dimension, boolean isClientSide) { this.dimension = dimension; this.f_46443_ = isClientSide; }

    private static ResourceKey<Level> dimension(String name) {
        return new ResourceKey<>(new ResourceLocation("dimension"), new ResourceLocation(name));
    }

    public ResourceKey<Level> m_46472_() { return dimension; }
    public DimensionType m_6042_() { return new DimensionType(dimension != f_46428_, dimension == f_46429_); }
    public RegistryAccess m_9598_() { return registryAccess; }
    public DamageSources m_269111_() { return new DamageSources(); }
    public RandomSource m_213780_() { return f_46441_; }
    public List<Player> m_6907_() { return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); }
    public long m_46468_() { return dayTime; }
    public float m_46722_(float partialTick) { return rainLevel; }
    public float m_46661_(float partialTick) { return thunderLevel * rainLevel; }

    /**
     * Follows the overworld curve in every dimension; the game gives fixed-time dimensions a fixed
     * value.
     */
    public float m_46942_(float partialTick) {
        double fraction = dayTime / 24000.0 - 0.25 - Math.floor(dayTime / 24000.0 - 0.25);
        return (float) (fraction * 2.0 + 0.5 - Math.cos(fraction * Math.PI) / 2.0) / 3.0F;
    }

    public int m_45524_(BlockPos pos, int skyDarken) { return Math.max(0, 15 - skyDarken); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = blocks.put(pos, state);
        // Flags are ignored and neighbours are not notified, unlike the game.
        if (old != state && !f_46443_) {
            state.m_60734_().m_6807_(state, this, pos, old == null ? Blocks.f_50016_.m_49966_() : old, false);
        }
        return true;
    }

    // Level events and sounds reach only clients, and the stand-in has none.
    public void m_46796_(int event, BlockPos pos, int data) { }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    /**
     * A negative distance limits the search here; the game treats it as unlimited.
     */
    public Player m_5788_(double x, double y, double z, double distance, Predicate<Entity> predicate) {
        return m_6907_().stream().filter(p -> predicate.test(p) && p.m_20275_(x, y, z) < distance * distance)
                .min(Comparator.comparingDouble(p -> p.m_20275_(x, y, z))).orElse(null);
    }

    // BLOCK where a block with collision stands on the ray
    public HitResult m_45547_(ClipContext ray) {
        Vec3 a = ray.from();
        Vec3 b = ray.to();
        // Samples the ray in hundredth steps and tests whole blocks; the game visits every crossed
        // block and its shape.
        for (double t = 0; t <= 1; t += 0.01) {
            Vec3 p = new Vec3(a.f_82479_ + (b.f_82479_ - a.f_82479_) * t, a.f_82480_ + (b.f_82480_ - a.f_82480_) * t, a.f_82481_ + (b.f_82481_ - a.f_82481_) * t);
            if (m_8055_(BlockPos.m_274446_(p)).m_60734_().hasCollision) {
                return new HitResult(HitResult.Type.BLOCK);
            }
        }
        return new HitResult(HitResult.Type.MISS);
    }
}
