// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.*;

public class EnchantmentMenu extends AbstractContainerMenu {
    private final Container f_39449_ = new Container(2, this);
    public final int[] f_39446_ = new int[3];
    private final ContainerLevelAccess f_39450_;

    public EnchantmentMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        this.f_39450_ = access;
        m_38897_(new Slot(f_39449_, 0));
        m_38897_(new Slot(f_39449_, 1));
        for (int i = 0; i < 36; i++) { m_38897_(new Slot(inventory, i)); }
    }

    public void m_6199_(Container container) {
        if (container == f_39449_) {
            ItemStack stack = container.m_8020_(0);
            // Fixed costs 5, 10, 15 for any unenchanted stack; the game rolls them from
            // bookshelves.
            for (int i = 0; i < f_39446_.length; i++) { f_39446_[i] = !stack.m_41619_() && stack.enchantments.isEmpty() ? 5 * (i + 1) : 0; }
            m_38946_();
        }
    }

    public boolean m_6366_(Player player, int id) {
        ItemStack stack = f_39449_.m_8020_(0);
        // Takes no lapis or experience, unlike the game.
        if (id < 0 || id >= f_39446_.length || f_39446_[id] <= 0 || stack.m_41619_()) { return false; }
        for (EnchantmentInstance instance : m_39471_(stack, id, f_39446_[id])) { stack.enchantments.put(instance.f_44947_(), instance.f_44948_()); }
        f_39449_.m_6596_();
        return true;
    }

    private List<EnchantmentInstance> m_39471_(ItemStack stack, int slot, int cost) {
        return List.of(new EnchantmentInstance(Enchantments.f_44977_, Math.min(5, 1 + cost / 5)));
    }
}
