/*
 * Gives a thrown trident a configured chance to hurt the cursed player it touches. On the side
 * where the level's f_46443_ flag is false, when the shadowed f_37556_ flag is set, the ring check
 * passes and the trident's stack has a positive level from EnchantmentHelper.m_44928_, a roll from
 * the player's random below friendOrFoeChance deals friendOrFoeDamage with a damage source built
 * from this trident and a null second argument. The injection never cancels, so the vanilla
 * playerTouch logic runs after the hit.
 */
package com.zalralio.ring_of_the_hundred_curses.mixin.entity;

import com.zalralio.ring_of_the_hundred_curses.advancement.CurseAdvancementManager;
import com.zalralio.ring_of_the_hundred_curses.config.ModConfigManager;
import com.zalralio.ring_of_the_hundred_curses.util.RingUtil;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({ThrownTrident.class})
public abstract class ThrownTridentMixin {
    // Flag on the trident; the curse only applies while it is true.
    @Shadow
    private boolean f_37556_;
    @Shadow
    private ItemStack f_37555_;

    @Inject(
        method = {"playerTouch"},
        at = {@At("HEAD")}
    )
    private void ring_of_the_hundred_curses$friendOrFoe(Player player, CallbackInfo ci) {
        // The whole effect is skipped when the level's f_46443_ flag is set.
        if (!player.m_9236_().f_46443_) {
            if (this.f_37556_) {
                if (RingUtil.configAndRing(player, ModConfigManager.getConfig().enableFriendOrFoe)) {
                    int loyaltyLevel = EnchantmentHelper.m_44928_(this.f_37555_);
                    if (loyaltyLevel > 0) {
                        double chance = ModConfigManager.getConfig().friendOrFoeChance;
                        if (player.m_217043_().m_188500_() < chance) {
                            float damage = ModConfigManager.getConfig().friendOrFoeDamage;
                            ThrownTrident trident = (ThrownTrident)(Object)this;
                            boolean damaged = player.m_6469_(player.m_269291_().m_269525_(trident, null), damage);
                            // The advancement requires the damage call to report true, so a hit it
                            // rejects awards nothing.
                            if (damaged) {
                                CurseAdvancementManager.trigger(player, "friend_or_foe");
                            }

                        }
                    }
                }
            }
        }
    }
}
