/*
 * After the grindstone builds its result, adds extra damage to the result stack in slot 2 for a
 * cursed player. The player comes from the container behind slot 3 when it is a player Inventory.
 * The extra damage is a configured fraction of the stack's m_41776_ value, added to its current
 * m_41773_ value and capped at one below m_41776_.
 */
package com.zalralio.ring_of_the_hundred_curses.mixin.inventory;

import com.zalralio.ring_of_the_hundred_curses.advancement.CurseAdvancementManager;
import com.zalralio.ring_of_the_hundred_curses.config.ModConfigManager;
import com.zalralio.ring_of_the_hundred_curses.util.RingUtil;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.GrindstoneMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({GrindstoneMenu.class})
public class GrindstoneMenuMixin {
    @Inject(
        method = {"createResult"},
        at = {@At("TAIL")}
    )
    private void ring_of_the_hundred_curses$grindingWear(CallbackInfo ci) {
        GrindstoneMenu menu = (GrindstoneMenu)(Object)this;
        Slot resultSlot = menu.m_38853_(2);
        ItemStack result = resultSlot.m_7993_();
        if (!result.m_41619_()) {
            // Only stacks passing m_41763_ are worn; any other result leaves the grindstone
            // unchanged.
            if (result.m_41763_()) {
                Slot playerSlot = menu.m_38853_(3);
                if (playerSlot.f_40218_ instanceof Inventory playerInv) {
                    Player player = playerInv.f_35978_;
                    if (!RingUtil.configAndRing(player, ModConfigManager.getConfig().enableGrindingWear)) {
                        return;
                    }

                    double lossPercent = ModConfigManager.getConfig().grindingWearDurabilityLossPercent;
                    // lossPercent acts as a fraction: m_41776_ of 250 with 0.1 gives ceil(25.0) =
                    // 25, and any positive fraction adds at least 1.
                    int durabilityLoss = (int)Math.ceil(result.m_41776_() * lossPercent);
                    int newDamage = result.m_41773_() + durabilityLoss;
                    // With m_41776_ of 250 and current damage 240, 240 + 25 = 265 is capped at
                    // 249, so the stack stops one point short of that value.
                    int modifiedDamage = Math.min(newDamage, result.m_41776_() - 1);
                    // A stack already at the cap, or a loss of 0, changes nothing and awards no
                    // advancement.
                    if (modifiedDamage != result.m_41773_()) {
                        result.m_41721_(modifiedDamage);
                        CurseAdvancementManager.trigger(player, "grinding_wear");
                    }
                }
            }
        }
    }
}
