/*
 * Holds the block tag key for hostile plants; the tag's members come from its data JSON, not from
 * code.
 */
package com.zalralio.ring_of_the_hundred_curses.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public final class ModTag {
    public static final TagKey<Block> HOSTILE_PLANTS = TagKey.m_203882_(
            Registries.f_256747_,
            new ResourceLocation("ring_of_the_hundred_curses", "hostile_plants")
    );

    private ModTag() {
    }
}
