// Stand-in for Minecraft.
package net.minecraft.server;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    public Advancement m_136041_(ResourceLocation id) {
        return Registry.readData("advancements", id) == null ? null : new Advancement(id);
    }
}
