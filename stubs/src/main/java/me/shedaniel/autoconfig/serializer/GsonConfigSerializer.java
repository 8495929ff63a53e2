// Replacement for Cloth Config's AutoConfig: config/<name>.json, the defaults written there when it is absent.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public record GsonConfigSerializer<T extends ConfigData>(Config definition, Class<T> configClass) {
    public T deserialize() {
        Path path = Path.of("config", definition.name() + ".json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        // Prints the resolved path on each load, which Cloth Config's serializer does not.
        System.out.println("config " + path.toAbsolutePath());
        try {
            if (Files.exists(path)) {
                return gson.fromJson(Files.readString(path), configClass);
            }
            T config = configClass.getConstructor().newInstance();
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(config));
            return config;
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load config " + path, e);
        }
    }
}
