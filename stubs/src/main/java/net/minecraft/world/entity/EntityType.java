// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = new EntityType<>((type, level) -> null);
    /**
     * Gives null here, while Minecraft's item entity and trident types create a new entity.
     */
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>((type, level) -> null);
    public static final EntityType<ThrownTrident> f_20451_ = new EntityType<>((type, level) -> null);
    public static final EntityType<PathfinderMob> f_20492_ = new EntityType<>(PathfinderMob::new);
    public static final EntityType<PathfinderMob> f_20513_ = new EntityType<>(PathfinderMob::new);
    public static final EntityType<Piglin> f_20511_ = new EntityType<>(Piglin::new);
    private final BiFunction<EntityType<T>, Level, T> factory;

    private EntityType(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }
    public T m_20615_(Level level) { return factory.apply(this, level); }
}
