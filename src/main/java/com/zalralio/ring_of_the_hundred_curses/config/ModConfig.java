/*
 * Holds the mod's settings as public fields, each curse having an enable flag followed by its
 * tuning values; AutoConfig loads them from the JSON file named by @Config, and the field
 * initializers serve as defaults.
 */
package com.zalralio.ring_of_the_hundred_curses.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "ring_of_the_hundred_curses")
public class ModConfig implements ConfigData {
    public boolean enableBleedingWound = true;
    public int bleedingWoundInterval = 40;
    public float bleedingWoundDamage = 1.0F;

    public boolean enableGreedyLock = true;
    /**
     * Entries are item ids in namespace:path form; this class does not check that they name real
     * items.
     */
    public String[] greedyLockHighValueItems = {"minecraft:diamond", "minecraft:emerald", "minecraft:gold_ingot"};
    public String[] greedyLockJunkItems = {"minecraft:rotten_flesh", "minecraft:stick"};

    public boolean enableIncompetentThief = true;
    /**
     * No range is enforced, so the min and max pair is kept exactly as read from the file.
     */
    public int incompetentThiefMinSpawn = 1;
    public int incompetentThiefMaxSpawn = 3;

    public boolean enableHostileFlora = true;
    public float hostileFloraDamage = 1.0F;

    public boolean enableEndWaterBan = true;

    public boolean enablePulmonaryFibrosis = true;
    public int pulmonaryFibrosisAirReduction = 150;

    public boolean enableStarryPath = true;
    public int starryPathMinimumLightLevel = 7;

    public boolean enableNoShelter = true;
    public double noShelterExtraReach = 2.0;

    public boolean enableUnfairTrader = true;
    public double unfairTraderChance = 0.3;

    public boolean enableFriendOrFoe = true;
    public double friendOrFoeChance = 0.25;
    public float friendOrFoeDamage = 4.0F;

    public boolean enableGreedyTome = true;
    public double greedyTomeCostMultiplier = 2.0;

    public boolean enableEndlessQuiz = true;
    public int endlessQuizDailyLimit = 3;
    public int endlessQuizLevelReduction = 1;

    public boolean enableGrindingWear = true;
    // a fraction of the maximum durability
    public double grindingWearDurabilityLossPercent = 0.1;
}
