// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public record LootContext(ServerLevel m_78952_, Map<LootContextParam<?>, Object> params) {
    public boolean m_78936_(LootContextParam<?> param) { return params.containsKey(param); }

    public <T> T m_165124_(LootContextParam<T> param) { return (T) params.get(param); }

    /**
     * Level's random here; Minecraft's context may hold its own.
     */
    public RandomSource m_230907_() { return m_78952_.f_46441_; }
}
