// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public double f_19790_;
    public double f_19792_;
    private double x, y, z;
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private final RandomSource random = new RandomSource();

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    /**
     * Eye height is fixed at 1.62 for every entity; Minecraft uses each type's and pose's own.
     */
    public Vec3 m_146892_() { return new Vec3(x, y + 1.62, z); }
    /**
     * Fixed at 0.6, whereas Minecraft gives each entity type its own width.
     */
    public float m_20205_() { return 0.6F; }
    public boolean m_6084_() { return level.entities.contains(this); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_146870_() { level.entities.remove(this); }
    public DamageSources m_269291_() { return level.m_269111_(); }
    public RandomSource m_217043_() { return random; }
    public CompoundTag getPersistentData() { return persistentData; }
    public int m_6062_() { return 300; }

    public void m_6123_(Player player) { }
    public Iterable<ItemStack> m_20158_() { return List.of(); }
}
