// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import com.google.gson.*;
import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Block m_60734_) {
    public boolean m_204336_(TagKey<Block> tag) {
        JsonObject json = Registry.readData("tags/blocks", tag.location());
        if (json != null) {
            for (JsonElement value : json.getAsJsonArray("values")) {
                // Literal id match only; entries naming another tag with # never match here.
                if (value.getAsString().equals(m_60734_.id.toString())) { return true; }
            }
        }
        return false;
    }
}
