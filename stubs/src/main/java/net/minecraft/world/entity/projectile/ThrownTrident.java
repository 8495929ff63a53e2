// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownTrident extends Entity {
    public boolean f_37556_;
    private ItemStack f_37555_;
    private final LivingEntity owner;

    public ThrownTrident(Level level, LivingEntity owner, ItemStack stack) {
        super(EntityType.f_20451_, level);
        this.owner = owner;
        this.f_37555_ = stack.m_41777_();
    }

    public void m_6123_(Player player) {
        // Picks up at once, without the ground-contact and pickup-rule checks Minecraft makes.
        if (!m_9236_().f_46443_ && (owner == null || owner == player) && player.m_150109_().m_36054_(f_37555_)) { m_146870_(); }
    }
}
