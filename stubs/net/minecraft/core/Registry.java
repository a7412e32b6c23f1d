// Stand-in for Minecraft. A data-driven registry loads an entry when it is first asked for;
// a tag's members come from data/<ns>/tags/<registry>/<path>.json on the classpath (none when absent).
package net.minecraft.core;

import com.google.gson.*;

import java.io.*;
import java.util.*;
import java.util.function.Function;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Function<ResourceLocation, T> loader;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new HashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> loader) {
        this.key = key;
        this.loader = loader;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }
    public boolean containsKey(ResourceLocation id) { return getHolder(id).isPresent(); }
    public T get(ResourceLocation id) { return getHolder(id).map(Holder::value).orElse(null); }
    public ResourceLocation getKey(T value) { return ids.get(value); }
    public Holder.Reference<T> getOrThrow(ResourceKey<T> entry) { return getHolder(entry.location()).orElseThrow(); }

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, new Holder.Reference<>(ResourceKey.create(key, id), value)) != null) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
        }
        ids.put(value, id);
        return value;
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
        T value;
        if (!byId.containsKey(id) && loader != null && (value = loader.apply(id)) != null) {
            register(id, value);
        }
        return Optional.ofNullable(byId.get(id));
    }

    public boolean is(TagKey<T> tag, T value) {
        JsonObject json = readJson("data/" + tag.location().namespace() + "/tags/" + key.location().path() + "/" + tag.location().path() + ".json");
        return json != null && json.getAsJsonArray("values").contains(new JsonPrimitive(getKey(value).toString()));
    }

    /** A JSON file on the classpath, or null when there is none. */
    public static JsonObject readJson(String path) {
        try (InputStream in = Registry.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
