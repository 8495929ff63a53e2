// Stand-in for Minecraft.
package net.minecraft.core;

import com.google.gson.*;
import java.io.*;
import net.minecraft.resources.*;

public record Registry<T>(ResourceKey<? extends Registry<? extends T>> key) {
    public Holder.Reference<T> m_246971_(ResourceKey<T> entry) {
        // Presence here means a classpath JSON exists, not a loaded registry entry.
        if (readData(key.m_135782_().m_135815_(), entry.m_135782_()) == null) {
            throw new IllegalStateException("Missing key in " + key.m_135782_() + ": " + entry.m_135782_());
        }
        return new Holder.Reference<>(entry);
    }

    // data/<namespace>/<folder>/<path>.json of the classpath, or null when absent
    public static JsonObject readData(String folder, ResourceLocation id) {
        InputStream in = ClassLoader.getSystemResourceAsStream("data/" + id.namespace() + "/" + folder + "/" + id.m_135815_() + ".json");
        return in == null ? null : new Gson().fromJson(new InputStreamReader(in), JsonObject.class);
    }
}
