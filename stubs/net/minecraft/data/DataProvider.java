// Stand-in for Minecraft.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;

public interface DataProvider {
    void run();

    /**
     * Writes compact JSON; Minecraft's saveStable pretty-prints with sorted keys.
     */
    static void save(Object json, PackOutput output, String kind, net.minecraft.resources.ResourceLocation id) {
        Path path = output.getOutputFolder().resolve("data/" + id.namespace() + "/" + kind + "/" + id.path() + ".json");
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, new com.google.gson.Gson().toJson(json) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
