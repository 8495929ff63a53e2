/*
 * Shrinks a player's maximum air supply by rewriting the constant 300 inside getMaxAirSupply while
 * the pulmonary fibrosis curse is enabled and the ring check passes; non-player entities always
 * get the original value.
 */
package com.zalralio.ring_of_the_hundred_curses.mixin.entity;

import com.zalralio.ring_of_the_hundred_curses.advancement.CurseAdvancementManager;
import com.zalralio.ring_of_the_hundred_curses.config.ModConfigManager;
import com.zalralio.ring_of_the_hundred_curses.util.RingUtil;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin({Entity.class})
public class EntityMixin {
    @ModifyConstant(
        method = {"getMaxAirSupply"},
        constant = {@Constant(
            intValue = 300
        )}
    )
    private int ring_of_the_hundred_curses$modifyMaxAirSupply(int original) {
        if ((Object)this instanceof Player player) {
            if (RingUtil.configAndRing(player, ModConfigManager.getConfig().enablePulmonaryFibrosis)) {
                int reduction = ModConfigManager.getConfig().pulmonaryFibrosisAirReduction;
                // A floor of 20 keeps some air in every case: 300 with a reduction of 400 gives
                // 20, not a negative value, while a negative reduction raises the result above
                // 300.
                int modified = Math.max(20, original - reduction);
                // The advancement fires only when the value actually differs, so a reduction of 0
                // awards nothing; the check runs on every call to getMaxAirSupply.
                if (modified != original) {
                    CurseAdvancementManager.trigger(player, "pulmonary_fibrosis");
                }

                return modified;
            }
        }

        return original;
    }
}
