// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.Map;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class GrindstoneMenu extends AbstractContainerMenu {
    private final Container repairSlots = new Container(2, this);
    private final Container resultSlots = new Container(1, null);

    public GrindstoneMenu(int containerId, Inventory inventory) {
        m_38897_(new Slot(repairSlots, 0));
        m_38897_(new Slot(repairSlots, 1));
        m_38897_(new Slot(resultSlots, 0));
        for (int i = 0; i < 36; i++) { m_38897_(new Slot(inventory, i)); }
    }

    public void m_6199_(Container container) {
        if (container == repairSlots) { m_39593_(); }
    }

    private void m_39593_() {
        ItemStack input = repairSlots.m_8020_(0).m_41619_() ? repairSlots.m_8020_(1) : repairSlots.m_8020_(0);
        ItemStack result = input.m_41777_();
        // Strips every enchantment, curses too, and never combines two inputs, unlike Minecraft's
        // grindstone.
        EnchantmentHelper.m_44865_(Map.of(), result);
        resultSlots.m_6836_(0, result);
        m_38946_();
    }
}
