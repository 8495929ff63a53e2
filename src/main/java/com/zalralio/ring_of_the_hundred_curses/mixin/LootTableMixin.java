/*
 * Swaps configured high-value items in a finished loot list for random junk items when a player
 * found from the loot context passes the greedy-lock config and ring check. The injected method
 * resolves that player, rebuilds the list one stack at a time, and replaces the returned list only
 * if at least one stack was swapped. When a swap happens, it also calls the greedy_lock
 * advancement trigger. Both item lists are read from the config on every roll, so config edits
 * take effect on the next roll.
 */
package com.zalralio.ring_of_the_hundred_curses.mixin;

import com.zalralio.ring_of_the_hundred_curses.advancement.CurseAdvancementManager;
import com.zalralio.ring_of_the_hundred_curses.config.ModConfigManager;
import com.zalralio.ring_of_the_hundred_curses.util.RingUtil;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LootTable.class)
public class LootTableMixin {

    /**
     * Injecting at RETURN means getReturnValue already holds the complete list, and cancellable is
     * required for setReturnValue to be allowed.
     */
    @Inject(method = "getRandomItems(Lnet/minecraft/world/level/storage/loot/LootContext;)Lit/unimi/dsi/fastutil/objects/ObjectArrayList;",
            at = @At("RETURN"),
            cancellable = true)
    private void ring_of_the_hundred_curses$modifyLootForGreedyLock(LootContext context, CallbackInfoReturnable<ObjectArrayList<ItemStack>> cir) {
        // 如果战利品来自方块破坏(LootContextParams.BLOCK_STATE)则不触发
        if (context.m_78936_(LootContextParams.f_81461_)) {
            return;
        }

        // A null player, or one failing the check, leaves the loot exactly as the table produced
        // it.
        Player player = ring_of_the_hundred_curses$getPlayerFromContext(context);

        if (player != null && RingUtil.configAndRing(player, ModConfigManager.getConfig().enableGreedyLock)) {
            ObjectArrayList<ItemStack> originalLoot = cir.getReturnValue();
            ObjectArrayList<ItemStack> modifiedLoot = new ObjectArrayList<>();
            boolean sabotaged = false;
            // Matching is an exact string compare against the full registry id, so entries must be
            // written in namespace:path form to ever match.
            List<String> highValueItems = Arrays.asList(ModConfigManager.getConfig().greedyLockHighValueItems);

            for (ItemStack stack : originalLoot) {
                if (ring_of_the_hundred_curses$isHighValueItem(stack, highValueItems)) {
                    // A new junk item is drawn for each high-value stack, so two swapped stacks
                    // can turn into different junk.
                    ItemStack junkItem = ring_of_the_hundred_curses$getRandomJunkItem(context);
                    if (junkItem != null) {
                        // The junk stack takes the original stack's count, which overwrites the
                        // random count set in getRandomJunkItem; for example, 5 matching items
                        // become 5 junk items, and a count of 0 becomes 1.
                        junkItem.m_41764_(Math.max(1, stack.m_41613_()));
                        modifiedLoot.add(junkItem);
                        sabotaged = true;
                    } else {
                        // When no usable junk item exists, the valuable stack is kept, so a bad
                        // junk config disables the swap rather than deleting loot.
                        modifiedLoot.add(stack);
                    }
                } else {
                    modifiedLoot.add(stack);
                }
            }

            // If nothing was swapped, the original list is returned untouched and no advancement
            // fires.
            if (sabotaged) {
                cir.setReturnValue(modifiedLoot);
                CurseAdvancementManager.trigger(player, "greedy_lock");
            }
        }
    }

    /**
     * Resolution order: the first context parameter is used if it is a Player; otherwise, the
     * nearest player within 16.0 of the position parameter who passes RingUtil.isEquipRing is
     * used; otherwise, null.
     */
    private Player ring_of_the_hundred_curses$getPlayerFromContext(LootContext context) {
        if (context.m_165124_(LootContextParams.f_81455_) instanceof Player player) {
            return player;
        }
        if (context.m_78936_(LootContextParams.f_81460_)) {
            Vec3 origin = context.m_165124_(LootContextParams.f_81460_);
            return context.m_78952_().m_5788_(origin.f_82479_, origin.f_82480_, origin.f_82481_, 16.0, (p) -> RingUtil.isEquipRing((LivingEntity)p));
        }
        return null;
    }

    private boolean ring_of_the_hundred_curses$isHighValueItem(ItemStack stack, List<String> highValueItems) {
        // Empty stacks never count as high value.
        if (stack.m_41619_()) return false;
        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (itemId == null) return false;
        return highValueItems.contains(itemId.toString());
    }

    private ItemStack ring_of_the_hundred_curses$getRandomJunkItem(LootContext context) {
        String[] junkItemStrings = ModConfigManager.getConfig().greedyLockJunkItems;
        // An empty junk list returns null, which tells the caller to keep the original stack.
        if (junkItemStrings.length == 0) {
            return null;
        }

        List<Item> junkItems = new ArrayList<>();
        for (String itemString : junkItemStrings) {
            // The ResourceLocation constructor throws on malformed ids, so bad config entries are
            // skipped silently instead of breaking loot generation.
            try {
                ResourceLocation itemLocation = new ResourceLocation(itemString);
                Item item = ForgeRegistries.ITEMS.getValue(itemLocation);
                if (item != null && item != Items.f_41852_) {
                    junkItems.add(item);
                }
            } catch (Exception ignored) {

            }
        }

        if (junkItems.isEmpty()) {
            return null;
        }

        // The pick uses the loot context's own random source, so it follows the same random stream
        // as the roll.
        Item randomItem = junkItems.get(context.m_230907_().m_188503_(junkItems.size()));
        int count = 1 + context.m_230907_().m_188503_(3); // 1-3
        return new ItemStack(randomItem, count);
    }
}
