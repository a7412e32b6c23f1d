// Stand-in for Minecraft.
package net.minecraft.core;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public record Registry<T>(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> loader,
        Map<ResourceLocation, Holder.Reference<T>> byId) implements HolderLookup.RegistryLookup<T> {
    public Registry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> loader) { this(key, loader, new HashMap<>()); }

    public boolean containsKey(ResourceLocation id) { return getHolder(id).isPresent(); }
    /**
     * An unknown id gives null here; Minecraft's block and item registries return their default,
     * air.
     */
    public T get(ResourceLocation id) { return getHolder(id).map(Holder::value).orElse(null); }
    public Holder.Reference<T> getOrThrow(ResourceKey<T> entry) { return getHolder(entry.location()).orElseThrow(); }

    public ResourceLocation getKey(T value) {
        return byId.values().stream().filter(holder -> holder.value() == value).findFirst().map(holder -> holder.key().location()).orElse(null);
    }

    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, new Holder.Reference<>(ResourceKey.create(key, id), value));
        return value;
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
        T value;
        // A miss can load and register an entry through the loader, which a frozen Minecraft
        // registry never does.
        if (!byId.containsKey(id) && loader != null && (value = loader.apply(id)) != null) {
            register(id, value);
        }
        return Optional.ofNullable(byId.get(id));
    }

    public boolean is(TagKey<T> tag, T value) {
        JsonObject json = readJson("data/" + tag.location().namespace() + "/tags/" + key.location().path() + "/" + tag.location().path() + ".json");
        return json != null && json.getAsJsonArray("values").contains(new JsonPrimitive(getKey(value).toString()));
    }

    public static JsonObject readJson(String resource) {
        try (InputStream in = Registry.class.getClassLoader().getResourceAsStream(resource)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
