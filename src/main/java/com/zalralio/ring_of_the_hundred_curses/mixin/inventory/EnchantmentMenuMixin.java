/*
 * Adds two curses to the enchanting table. Greedy tome: when the input container changes, the
 * costs left by slotsChanged are saved into baseCosts and the live costs array is multiplied by a
 * configured factor for a cursed player; during a button click the chosen slot is remembered so
 * getEnchantmentList receives the saved base cost rather than the scaled one. Endless quiz: after
 * an accepted click on the server, a per-player counter keyed by game day and item id counts
 * enchants of weapons and tools, and past a daily limit lowers every enchantment on the item.
 */
package com.zalralio.ring_of_the_hundred_curses.mixin.inventory;

import com.zalralio.ring_of_the_hundred_curses.advancement.CurseAdvancementManager;
import com.zalralio.ring_of_the_hundred_curses.config.ModConfigManager;
import com.zalralio.ring_of_the_hundred_curses.init.ModPlayerEventKeys;
import com.zalralio.ring_of_the_hundred_curses.util.RingUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({EnchantmentMenu.class})
public class EnchantmentMenuMixin {
    @Shadow
    @Final
    private Container f_39449_;
    @Shadow
    @Final
    public int[] f_39446_;
    @Shadow
    @Final
    private ContainerLevelAccess f_39450_;
    // Copy of the costs as slotsChanged left them, before scaling; only three slots are kept, and
    // the loops stop at the shorter of the two arrays.
    @Unique
    private final int[] ring_of_the_hundred_curses$baseCosts = new int[3];
    // Button slot of the click in progress: set at the start of clickMenuButton and reset to -1 at
    // its return, so getEnchantmentList called outside a click keeps its own argument.
    @Unique
    private int ring_of_the_hundred_curses$activeClickSlot = -1;

    @Shadow
    private List<EnchantmentInstance> m_39471_(ItemStack pStack, int pSlot, int pLevel) {
        throw new AssertionError();
    }

    @Inject(
        method = {"slotsChanged"},
        at = {@At("RETURN")}
    )
    private void ring_of_the_hundred_curses$applyGreedyTomeCost(Container container, CallbackInfo ci) {
        if (container == this.f_39449_) {
            // The copy comes before the scaling below, so baseCosts never contains the multiplier.
            System.arraycopy(this.f_39446_, 0, this.ring_of_the_hundred_curses$baseCosts, 0, Math.min(this.f_39446_.length, this.ring_of_the_hundred_curses$baseCosts.length));
            this.f_39450_.m_39292_((level, pos) -> {
                // The player is read from the container behind slot 2 only when it is a player
                // Inventory; otherwise no cost is scaled.
                Player player = ((EnchantmentMenu)(Object)this).m_38853_(2).f_40218_ instanceof Inventory inventory ? inventory.f_35978_ : null;
                if (player != null && RingUtil.configAndRing(player, ModConfigManager.getConfig().enableGreedyTome)) {
                    // A negative multiplier is clamped to 0, so scaled costs can reach 0 but never
                    // go below it.
                    double multiplier = Math.max(0.0, ModConfigManager.getConfig().greedyTomeCostMultiplier);
                    boolean changed = false;

                    for(int i = 0; i < this.f_39446_.length && i < this.ring_of_the_hundred_curses$baseCosts.length; ++i) {
                        int baseCost = this.ring_of_the_hundred_curses$baseCosts[i];
                        int modifiedCost;
                        if (baseCost <= 0) {
                            modifiedCost = baseCost;
                        } else {
                            // Example: base cost 7 with multiplier 1.5 gives ceil(10.5) = 11; the
                            // Integer.MAX_VALUE cap keeps a huge product from overflowing the int
                            // cast, and costs of 0 or below are left as they are.
                            modifiedCost = (int)Math.min(Integer.MAX_VALUE, Math.ceil(baseCost * multiplier));
                        }

                        // With multiplier 1, ceil(7 * 1) = 7 matches the current cost, so no slot
                        // counts as changed and no advancement fires.
                        changed |= modifiedCost != this.f_39446_[i];
                        this.f_39446_[i] = modifiedCost;
                    }

                    if (changed) {
                        CurseAdvancementManager.trigger(player, "greedy_tome");
                    }

                }
            });
            ((EnchantmentMenu)(Object)this).m_38946_();
        }
    }

    @Inject(
        method = {"clickMenuButton"},
        at = {@At("HEAD")}
    )
    private void ring_of_the_hundred_curses$rememberClickSlot(Player player, int id, CallbackInfoReturnable<Boolean> cir) {
        // Out-of-range button ids store -1, so the later lookup falls back to the unmodified
        // argument.
        this.ring_of_the_hundred_curses$activeClickSlot = id >= 0 && id < this.f_39446_.length ? id : -1;
    }

    @Inject(
        method = {"clickMenuButton"},
        at = {@At("RETURN")}
    )
    private void ring_of_the_hundred_curses$clearClickSlot(Player player, int id, CallbackInfoReturnable<Boolean> cir) {
        this.ring_of_the_hundred_curses$activeClickSlot = -1;
    }

    @ModifyVariable(
        method = {"getEnchantmentList"},
        at = @At("HEAD"),
        argsOnly = true,
        ordinal = 1
    )
    private int ring_of_the_hundred_curses$useBaseCostForEnchantments(int level) {
        int slot = this.ring_of_the_hundred_curses$activeClickSlot;
        // ordinal 1 selects the second int parameter of getEnchantmentList. Example: clicking slot
        // 2 with base cost 30 while the shown cost is 45 passes 30 on; no active click, or a base
        // cost of 0 or less, returns level unchanged.
        return slot >= 0 && slot < this.ring_of_the_hundred_curses$baseCosts.length && this.ring_of_the_hundred_curses$baseCosts[slot] > 0 ? this.ring_of_the_hundred_curses$baseCosts[slot] : level;
    }

    @Inject(
        method = {"clickMenuButton"},
        at = {@At("RETURN")}
    )
    private void ring_of_the_hundred_curses$trackRepeatedEnchanting(Player player, int id, CallbackInfoReturnable<Boolean> cir) {
        // Counts only on the side where f_46443_ is false and only when the click was accepted, so
        // rejected clicks never advance the counter.
        if (!player.m_9236_().f_46443_ && cir.getReturnValue()) {
            if (RingUtil.configAndRing(player, ModConfigManager.getConfig().enableEndlessQuiz)) {
                ItemStack item = this.f_39449_.m_8020_(0);
                if (!item.m_41619_()) {
                    if (ring_of_the_hundred_curses$isWeaponOrTool(item)) {
                        // The string built from the item through this call chain is the item key;
                        // enchanting a different item type resets the count.
                        String itemId = item.m_41720_().m_204114_().m_205785_().m_135782_().toString();
                        CompoundTag data = player.getPersistentData();
                        // Game day from the level's m_46468_ value at 24000 ticks per day: 50000
                        // gives day 2.
                        long day = player.m_9236_().m_46468_() / 24000L;
                        // A new day or a different item id resets the count to 0 before this click
                        // is added, so the first enchant on a fresh day counts as 1.
                        if (data.m_128454_(ModPlayerEventKeys.ENDLESS_QUIZ_DAY_KEY) != day || !itemId.equals(data.m_128461_(ModPlayerEventKeys.ENDLESS_QUIZ_ITEM_KEY))) {
                            data.m_128356_(ModPlayerEventKeys.ENDLESS_QUIZ_DAY_KEY, day);
                            data.m_128359_(ModPlayerEventKeys.ENDLESS_QUIZ_ITEM_KEY, itemId);
                            data.m_128405_(ModPlayerEventKeys.ENDLESS_QUIZ_COUNT_KEY, 0);
                        }

                        int count = data.m_128451_(ModPlayerEventKeys.ENDLESS_QUIZ_COUNT_KEY) + 1;
                        data.m_128405_(ModPlayerEventKeys.ENDLESS_QUIZ_COUNT_KEY, count);
                        int limit = Math.max(0, ModConfigManager.getConfig().endlessQuizDailyLimit);
                        int reduction = Math.max(0, ModConfigManager.getConfig().endlessQuizLevelReduction);
                        // Example: with a limit of 3 the fourth same-day enchant of the same item
                        // type triggers the reduction; a reduction of 0 turns the effect off.
                        if (count > limit && reduction != 0) {
                            Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(item);
                            if (enchantments.isEmpty()) {
                                return;
                            }

                            Map<Enchantment, Integer> reduced = new HashMap<>();

                            for(Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
                                // Each level drops by the reduction but never below 1: level 3
                                // with a reduction of 2 gives 1, and level 1 stays 1.
                                reduced.put(entry.getKey(), Math.max(1, entry.getValue() - reduction));
                            }

                            // The reduced map replaces the item's enchantments, then the stack is
                            // written back to slot 0 and the container is marked changed.
                            EnchantmentHelper.m_44865_(reduced, item);
                            this.f_39449_.m_6836_(0, item);
                            this.f_39449_.m_6596_();
                            CurseAdvancementManager.trigger(player, "endless_quiz");
                        }
                    }
                }
            }
        }
    }

    // Only swords, DiggerItem tools, bows, crossbows and tridents pass; any other item never
    // advances the counter.
    private static boolean ring_of_the_hundred_curses$isWeaponOrTool(ItemStack stack) {
        return stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof DiggerItem || stack.m_41720_() instanceof BowItem || stack.m_41720_() instanceof CrossbowItem || stack.m_41720_() instanceof TridentItem;
    }
}
