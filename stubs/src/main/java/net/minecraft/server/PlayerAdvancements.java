// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
    public final Set<ResourceLocation> done = new HashSet<>();

    /**
     * Ignores the criterion name; Minecraft grants only a criterion the advancement defines.
     */
    public boolean m_135988_(Advancement advancement, String criterion) { return done.add(advancement.id()); }
}
