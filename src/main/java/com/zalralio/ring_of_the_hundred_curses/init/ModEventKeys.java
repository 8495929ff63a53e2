/*
 * Collects constant string keys and fixed UUIDs for the mod's event logic, so code that stores a
 * value or adds an attribute modifier can refer to one shared identifier.
 */
package com.zalralio.ring_of_the_hundred_curses.init;

import java.util.UUID;

public final class ModEventKeys {
    /**
     * These strings carry the mod id as a prefix, keeping them apart from keys other mods may
     * store on the same entity.
     */
    public static final String JUSTIFIED_COMBAT_TAG = "ring_of_the_hundred_curses.attacked_player";
    public static final String JUSTIFIED_COMBAT_ATTACKERS_KEY = "ring_of_the_hundred_curses.justified_combat_attackers";
    public static final String PHANTOM_GIFT_LAST_NIGHT_KEY = "ring_of_the_hundred_curses.phantom_gift_last_night";
    public static final String PHANTOM_GIFT_LAST_AIRDROP_KEY = "ring_of_the_hundred_curses.phantom_gift_last_airdrop";
    public static final String REBORN_WRATH_STACKS_KEY = "ring_of_the_hundred_curses.reborn_wrath_stacks";

    /**
     * A fixed UUID lets a modifier added once be found and replaced or removed later by id, rather
     * than piling up duplicates.
     */
    public static final UUID HEAVY_SHACKLES_SPEED_UUID = UUID.fromString("2a5e9c3d-7b11-4c0a-8e32-5d7f1a9b6c40");
    public static final UUID FRAGILE_ARMOR_UUID = UUID.fromString("3b6f0d4e-8c22-4d1b-9f43-6e8a2b0c7d51");
    public static final UUID FRAGILE_ARMOR_TOUGHNESS_UUID = UUID.fromString("4c701e5f-9d33-4e2c-a054-7f9b3c1d8e62");
    public static final UUID WEAK_SWIMMER_SPEED_UUID = UUID.fromString("5d812f60-ae44-4f3d-b165-80ac4d2e9f73");
    public static final UUID OVERBURDENED_SPEED_UUID = UUID.fromString("6e923071-bf55-504e-c276-91bd5e3fa084");

    /**
     * Each UUID here must stay distinct from the others, since two modifiers sharing one id on the
     * same attribute would collide.
     */
    public static final UUID REBORN_WRATH_HEALTH_UUID = UUID.fromString("f8c7b6a5-e4d3-42b1-9c8d-6e5f4a3b2c10");
    public static final UUID REBORN_WRATH_ATTACK_UUID = UUID.fromString("09d8c7b6-f5e4-43c2-8d9e-7f6a5b4c3d21");

    private ModEventKeys() {
    }
}
