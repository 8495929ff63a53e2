/*
 * Exercises the mod's curses in process. A static block loads the mod once, and every test gets
 * its own overworld level. Most tests create a ring wearer, call one game hook directly, and
 * assert both the cursed outcome and the advancement granted, with ring-less players serving as
 * controls. The config is one static object shared by all tests, so tests set its fields freely.
 * restoreConfig then copies every public field back from the JSON snapshot taken when the test
 * instance was built.
 */
package com.zalralio.ring_of_the_hundred_curses;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.zalralio.ring_of_the_hundred_curses.config.*;
import com.zalralio.ring_of_the_hundred_curses.init.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.piglin.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import standin.Launcher;

// The mod loaded once by the stand-in launcher; a test's config changes are put back after it.
class CursesTest {
    static {
        // Static initialisers run in text order, so this finishes before CONFIG below asks
        // ModConfigManager for the config.
        Launcher.load(RingOfTheHundredCurses.class.getName());
    }

    static final ModConfig CONFIG = ModConfigManager.getConfig();
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * JUnit builds a new instance per test by default, so this snapshot holds the config as it
     * stood before the test body ran.
     */
    final String saved = new Gson().toJson(CONFIG);
    final ServerLevel level = new ServerLevel(Level.f_46428_);

    @AfterEach
    void restoreConfig() throws IllegalAccessException {
        // Class.getFields yields only public fields, so only those are restored; each value comes
        // from its own fresh Gson parse of the snapshot.
        for (Field field : ModConfig.class.getFields()) {
            field.set(CONFIG, field.get(new Gson().fromJson(saved, ModConfig.class)));
        }
    }

    static <P extends Player> P wear(P player) {
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItem.RING.get()));
        return player;
    }

    static ServerPlayer player(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(new MinecraftServer(), level);
        player.m_6034_(0.5, 64, 0.5);
        level.m_7967_(player);
        return player;
    }

    ServerPlayer wearer() {
        return wear(player(level));
    }

    static boolean awarded(ServerPlayer player, String name) {
        return player.m_8960_().done.contains(new ResourceLocation("ring_of_the_hundred_curses", name));
    }

    @Test
    void load() throws Exception {
        assertSame(ModEffect.BLEEDING.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ring_of_the_hundred_curses:bleeding")));
        assertSame(ModItem.RING.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("ring_of_the_hundred_curses:ring")));
        String file = Files.readString(Path.of("config/ring_of_the_hundred_curses.json"));
        assertEquals(saved, new Gson().toJson(new Gson().fromJson(file, ModConfig.class)));
    }

    @Test
    void greedyLock() {
        ServerPlayer player = wearer();
        LootTable table = new LootTable(new ItemStack(Items.f_42415_, 5), new ItemStack(Items.f_42406_));
        // Rolled with only an f_81460_ entry near the wearer, the first stack must become one of
        // two items while keeping its count of 5.
        List<ItemStack> loot = table.m_230922_(new LootContext(level, Map.of(LootContextParams.f_81460_, new Vec3(2, 64, 2))));
        assertTrue(List.of(Items.f_42583_, Items.f_42398_).contains(loot.get(0).m_41720_()) && loot.get(0).m_41613_() == 5);
        assertTrue(loot.get(1).m_150930_(Items.f_42406_) && awarded(player, "greedy_lock"));
        // Adding an f_81461_ entry leaves the first stack as it was.
        loot = table.m_230922_(new LootContext(level, Map.of(LootContextParams.f_81460_, new Vec3(2, 64, 2), LootContextParams.f_81461_, Blocks.f_50069_.m_49966_())));
        assertTrue(loot.get(0).m_150930_(Items.f_42415_));
        // So does an f_81455_ entry holding a player without the ring.
        loot = table.m_230922_(new LootContext(level, Map.of(LootContextParams.f_81460_, new Vec3(2, 64, 2), LootContextParams.f_81455_, player(level))));
        assertTrue(loot.get(0).m_150930_(Items.f_42415_));
    }

    @Test
    void incompetentThief() {
        ServerPlayer player = wearer();
        // A chest/village table must spawn between the configured minimum and maximum of f_20492_
        // entities that the filter finds near the player's spot.
        new RandomizableContainerBlockEntity(POS, new ResourceLocation("chests/village/village_weaponsmith")).m_59640_(player);
        long villagers = level.entities.stream().filter(e -> e.m_6095_() == EntityType.f_20492_ && e.m_20275_(0.5, 64, 0.5) <= 8).count();
        assertTrue(villagers >= CONFIG.incompetentThiefMinSpawn && villagers <= CONFIG.incompetentThiefMaxSpawn);
        assertTrue(awarded(player, "incompetent_thief"));
        new RandomizableContainerBlockEntity(POS, new ResourceLocation("chests/pillager_outpost")).m_59640_(player);
        assertSame(EntityType.f_20513_, level.entities.get(level.entities.size() - 1).m_6095_());
    }

    @Test
    void hostileFlora() {
        ServerPlayer moving = wearer();
        ServerPlayer still = wearer();
        // f_19790_ is set 0.001 off this player's x of 0.5 and f_19792_ equal to its z, and the
        // assertion below expects this player to take no damage.
        still.f_19790_ = 0.499;
        still.f_19792_ = 0.5;
        for (ServerPlayer player : List.of(moving, still)) {
            // Each player touches both blocks, yet moving is expected to lose hostileFloraDamage
            // once in all, so only one of its two touches may hurt.
            Blocks.f_50359_.m_7892_(Blocks.f_50359_.m_49966_(), level, POS, player);
            Blocks.f_50069_.m_7892_(Blocks.f_50069_.m_49966_(), level, POS, player);
        }
        assertEquals(List.of(20 - CONFIG.hostileFloraDamage, 20f), List.of(moving.m_21223_(), still.m_21223_()));
        assertTrue(awarded(moving, "hostile_flora"));
    }

    @Test
    void endWaterBan() {
        ServerLevel end = new ServerLevel(Level.f_46430_);
        ServerPlayer player = wear(player(end));
        // A wearer in the overworld too, so the unchanged overworld block below shows that the
        // dimension decides, not the lack of a wearer.
        wearer();
        end.m_7731_(POS, Blocks.f_50057_.m_49966_(), 3);
        level.m_7731_(POS, Blocks.f_50057_.m_49966_(), 3);
        assertSame(Blocks.f_50056_, end.m_8055_(POS).m_60734_());
        assertSame(Blocks.f_50057_, level.m_8055_(POS).m_60734_());
        assertTrue(awarded(player, "end_water_ban"));
    }

    @Test
    void pulmonaryFibrosis() {
        ServerPlayer player = wearer();
        CONFIG.pulmonaryFibrosisAirReduction = 100;
        // Worked values: no ring gives 300, a reduction of 100 gives 200, and a reduction of 1000
        // gives 20 rather than 300 - 1000.
        assertEquals(200, player.m_6062_());
        CONFIG.pulmonaryFibrosisAirReduction = 1000;
        assertEquals(20, player.m_6062_());
        assertEquals(300, player(level).m_6062_());
        assertTrue(awarded(player, "pulmonary_fibrosis"));
    }

    @Test
    void starryPath() {
        Level client = new Level(Level.f_46428_, true);
        LocalPlayer player = wear(new LocalPlayer(client));
        // LocalPlayer.canStartSprinting always returns true, so the false at 18000 must come from
        // the curse; Level.m_46942_ maps 18000 to 0.5 and 6000 to 0.
        client.dayTime = 18000;
        assertFalse(player.canStartSprinting());
        client.dayTime = 6000;
        assertTrue(player.canStartSprinting());
    }

    @Test
    void noShelter() {
        ServerPlayer player = wearer();
        PathfinderMob mob = EntityType.f_20513_.m_20615_(level);
        mob.m_6034_(3.5, 64, 0.5);
        MeleeAttackGoal goal = new MeleeAttackGoal(mob, 1.0, false);
        goal.m_6739_(player, 9.0);
        assertEquals(20, player.m_21223_());
        // A block at x 2, one above the y both stand on, now lies between mob and player, and the
        // same attack call must hurt.
        level.m_7731_(new BlockPos(2, 65, 0), Blocks.f_50069_.m_49966_(), 3);
        goal.m_6739_(player, 9.0);
        assertTrue(player.m_21223_() < 20 && awarded(player, "no_shelter"));
    }

    @Test
    void bleeding() {
        ServerPlayer player = wearer();
        LivingEntity mob = EntityType.f_20492_.m_20615_(level);
        ServerPlayer bare = player(level);
        for (LivingEntity entity : List.of(player, mob, bare)) {
            // Duration and tick count are both 2 * bleedingWoundInterval, so MobEffectInstance
            // counts down to zero and LivingEntity drops the effect on the last tick.
            entity.m_7292_(new MobEffectInstance(ModEffect.BLEEDING.get(), 2 * CONFIG.bleedingWoundInterval, 1));
            for (int i = 0; i < 2 * CONFIG.bleedingWoundInterval; i++) {
                entity.m_8119_();
            }
        }
        // Four wound damages over two intervals at amplifier 1, e.g. 20 - 4 * 1 = 16; the
        // ring-less player keeps 20 despite carrying the same effect.
        float bled = 20 - 4 * CONFIG.bleedingWoundDamage;
        assertEquals(List.of(bled, bled, 20f), List.of(player.m_21223_(), mob.m_21223_(), bare.m_21223_()));
        assertEquals(ModDamageTypes.bleeding(player), player.lastDamageSource);
    }

    @Test
    void unfairTrader() {
        ServerPlayer player = wearer();
        Piglin piglin = EntityType.f_20511_.m_20615_(level);
        piglin.m_6274_().m_21879_(MemoryModuleType.f_26368_, player);
        // Chance 1 must run first: dropped item entities stay in the level, so a drop from the
        // chance-0 pass would break the chance-1 check.
        for (double chance : new double[] {1, 0}) {
            CONFIG.unfairTraderChance = chance;
            piglin.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42417_));
            PiglinAi.m_34867_(piglin, true);
            assertEquals(chance == 0, level.entities.stream().anyMatch(e -> e instanceof ItemEntity));
        }
        assertTrue(piglin.m_21120_(InteractionHand.OFF_HAND).m_41619_() && awarded(player, "unfair_trader"));
    }

    @Test
    void friendOrFoe() {
        ServerPlayer player = wearer();
        CONFIG.friendOrFoeChance = 1;
        ItemStack loyal = new ItemStack(Items.f_42713_);
        loyal.enchantments.put(Enchantments.f_44955_, 3);
        new ThrownTrident(level, player, loyal).m_6123_(player);
        ThrownTrident returning = new ThrownTrident(level, player, loyal);
        returning.f_37556_ = true;
        returning.m_6123_(player);
        assertEquals(20 - CONFIG.friendOrFoeDamage, player.m_21223_());
        assertEquals(level.m_269111_().m_269525_(returning, player), player.lastDamageSource);
        assertTrue(awarded(player, "friend_or_foe"));
    }

    // the level a new stack of the item is enchanted at from the third slot
    static int enchant(EnchantmentMenu menu, ServerPlayer player, Item item) {
        ItemStack stack = new ItemStack(item);
        // Placing the stack fires Container.m_6596_ and so the menu's m_6199_, which refills the
        // costs; button 2 then enchants at f_39446_[2], and min(5, 1 + cost / 5) turns an
        // unchanged 15 into 4.
        menu.m_38853_(0).m_5852_(stack);
        menu.m_6366_(player, 2);
        return stack.enchantments.get(Enchantments.f_44977_);
    }

    EnchantmentMenu table(ServerPlayer player) {
        return new EnchantmentMenu(0, player.m_150109_(), new ContainerLevelAccess(level, POS));
    }

    @Test
    void greedyTome() {
        ServerPlayer player = wearer();
        CONFIG.greedyTomeCostMultiplier = 1.5;
        EnchantmentMenu menu = table(player);
        menu.m_38853_(0).m_5852_(new ItemStack(Items.f_42383_));
        // Base costs 5, 10, 15 times 1.5 are 7.5, 15, 22.5, shown as 8, 15, 23, so halves round
        // up.
        assertArrayEquals(new int[] {8, 15, 23}, menu.f_39446_);
        // The menu's formula would give min(5, 1 + 23 / 5) = 5 for the shown 23, so the expected 4
        // means the level is not rolled from the raised cost.
        assertEquals(4, enchant(menu, player, Items.f_42383_));
        assertTrue(awarded(player, "greedy_tome"));
        menu = table(player(level));
        menu.m_38853_(0).m_5852_(new ItemStack(Items.f_42383_));
        assertArrayEquals(new int[] {5, 10, 15}, menu.f_39446_);
    }

    @Test
    void endlessQuiz() {
        ServerPlayer player = wearer();
        CONFIG.endlessQuizDailyLimit = 1;
        EnchantmentMenu menu = table(player);
        // With a daily limit of 1, the first enchant keeps the full 4 and the second gets 3.
        assertEquals(4, enchant(menu, player, Items.f_42383_));
        assertEquals(3, enchant(menu, player, Items.f_42383_));
        CONFIG.endlessQuizLevelReduction = 10;
        // A reduction of 10 would take 4 below zero, but the expected result is 1.
        assertEquals(1, enchant(menu, player, Items.f_42383_));
        level.dayTime = 24000;
        assertEquals(4, enchant(menu, player, Items.f_42383_));
        enchant(menu, player, Items.f_42517_);
        // The second f_42517_ enchant after 24000 ticks still gets 4, so neither the earlier
        // f_42383_ enchant nor the first f_42517_ one uses up the limit for it.
        assertEquals(4, enchant(menu, player, Items.f_42517_));
        assertTrue(awarded(player, "endless_quiz"));
    }

    static int grind(Player player, int damage) {
        GrindstoneMenu menu = new GrindstoneMenu(0, player.m_150109_());
        ItemStack sword = new ItemStack(Items.f_42383_);
        sword.m_41721_(damage);
        menu.m_38853_(0).m_5852_(sword);
        return menu.m_38853_(2).m_7993_().m_41773_();
    }

    @Test
    void grindingWear() {
        ServerPlayer player = wearer();
        CONFIG.grindingWearDurabilityLossPercent = 0.103;
        // 0.103 adds 26 to a damage of 10; from 240 the result is 249, not 266, so the added wear
        // is capped; without the ring 240 stays 240.
        assertEquals(10 + 26, grind(player, 10));
        assertEquals(249, grind(player, 240));
        assertEquals(240, grind(player(level), 240));
        assertTrue(awarded(player, "grinding_wear"));
    }
}
