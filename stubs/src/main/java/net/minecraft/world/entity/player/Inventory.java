// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory extends Container {
    public final Player f_35978_;

    public Inventory(Player player) { super(36, null); this.f_35978_ = player; }

    public boolean m_36054_(ItemStack stack) {
        // Fills empty slots only; Minecraft also merges into matching stacks.
        for (int i = 0; i < 36; i++) {
            if (m_8020_(i).m_41619_()) {
                m_6836_(i, stack);
                return true;
            }
        }
        return false;
    }
}
