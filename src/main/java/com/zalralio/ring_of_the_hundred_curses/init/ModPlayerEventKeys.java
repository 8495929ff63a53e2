/*
 * Gathers fixed UUIDs and plain storage key names for per-player curse state, kept separate from
 * the prefixed keys in ModEventKeys.
 */
package com.zalralio.ring_of_the_hundred_curses.init;

import java.util.UUID;

public final class ModPlayerEventKeys {

    /**
     * Each UUID is constant so the matching modifier can be located again on later ticks and after
     * reloading.
     */
    public static final UUID WATER_SHACKLES_UUID = UUID.fromString("a3d2b4c1-8f7e-4d6a-9b5c-1e2f3a4b5c6d");
    public static final UUID PRESSURE_DISORDER_SPEED_UUID = UUID.fromString("b4e3c5d2-9f8e-5e7b-ac6d-2f3a4a5b6c7e");
    public static final UUID PRESSURE_DISORDER_GRAVITY_UUID = UUID.fromString("c5f4d6e3-af9f-6f8c-bd7e-3a4b5c6d7e8f");

    /**
     * Unlike the keys in ModEventKeys these names have no mod-id prefix, so a rename here changes
     * where existing saved values are looked up and previously stored data would no longer be
     * read.
     */
    public static final String PTSD_TRAUMA_KEY = "PTSDTraumaMobs";
    public static final String BALANCED_DIET_KEY = "BalancedDietCounts";
    public static final String OVERZEALOUS_GROWTH_KEY = "OverzealousGrowthCounts";
    public static final String SWIM_TIME_KEY = "DeepSeaEntanglementSwimTick";
    public static final String CUSTOMS_CLEARANCE_LEGACY_KEY = "CustomsClearancePending";
    public static final String REGENERATION_BAN_PENDING_KEY = "RegenerationBanPending";
    public static final String REGENERATION_BAN_DUE_KEY = "RegenerationBanDue";
    public static final String OVERHEALING_END_KEY = "OverhealingEnd";
    public static final String FOOD_COMA_END_KEY = "FoodComaEnd";
    public static final String ENDLESS_QUIZ_DAY_KEY = "EndlessQuizDay";
    public static final String ENDLESS_QUIZ_ITEM_KEY = "EndlessQuizItem";
    public static final String ENDLESS_QUIZ_COUNT_KEY = "EndlessQuizCount";
    public static final String PATTERNED_ASSAULT_METHODS_KEY = "PatternedAssaultMethods";
    public static final String ENDING_MOMENT_COUNT_KEY = "EndingMomentCount";
    public static final String ENDING_MOMENT_LAST_PLAY_KEY = "EndingMomentLastPlay";
    public static final String FIRST_RING_GIVEN_KEY = "FirstRingGiven";

    private ModPlayerEventKeys() {
    }
}
