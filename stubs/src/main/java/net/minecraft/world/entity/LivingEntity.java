// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public int f_20916_;
    public DamageSource lastDamageSource;
    private float health = 20.0F;
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public float m_21223_() { return health; }
    public boolean m_6084_() { return health > 0.0F; }

    /**
     * Takes the full amount on every call, with no armor or invulnerability window, unlike the
     * game.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) { return false; }
        health = Math.max(0.0F, health - amount);
        f_20916_ = 10;
        lastDamageSource = source;
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public Iterable<ItemStack> m_20158_() { return Arrays.asList(hands); }

    /**
     * Replaces an existing instance; the game merges them.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

    public void m_8119_() {
        if (f_20916_ > 0) { f_20916_--; }
        for (MobEffectInstance effect : new ArrayList<>(effects.values())) {
            if (!effect.m_19552_(this)) { effects.remove(effect.m_19544_(), effect); }
        }
    }
}
