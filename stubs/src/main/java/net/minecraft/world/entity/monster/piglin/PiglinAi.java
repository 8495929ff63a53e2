// Stand-in for Minecraft.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;

public class PiglinAi {
    public static void m_34867_(Piglin piglin, boolean shouldBarter) {
        ItemStack stack = piglin.m_21120_(InteractionHand.OFF_HAND);
        piglin.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        if (piglin.m_34667_() && shouldBarter && stack.isPiglinCurrency()) {
            // Always one ender pearl; Minecraft rolls the bartering loot table instead.
            piglin.m_9236_().m_7967_(new ItemEntity(piglin.m_9236_(), piglin.m_20185_(), piglin.m_20186_(), piglin.m_20189_(), new ItemStack(Items.f_42584_)));
        }
    }
}
