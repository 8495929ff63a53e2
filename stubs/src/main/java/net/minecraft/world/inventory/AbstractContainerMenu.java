// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.Container;

public abstract class AbstractContainerMenu {
    private final List<Slot> slots = new ArrayList<>();

    protected void m_38897_(Slot slot) { slots.add(slot); }
    public Slot m_38853_(int index) { return slots.get(index); }

    // Sends changes to the client watching the menu; the stand-in has none.
    public void m_38946_() { }

    public void m_6199_(Container container) { }
}
