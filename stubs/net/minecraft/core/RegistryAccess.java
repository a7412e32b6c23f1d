// Stand-in for Minecraft.
package net.minecraft.core;

import com.google.gson.JsonObject;
import java.util.Optional;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.Enchantment;

public class RegistryAccess implements HolderLookup.Provider {
    private final Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT,
            id -> Optional.ofNullable(Registry.readJson("data/" + id.namespace() + "/enchantment/" + id.path() + ".json")).map(Enchantment::new).orElse(null));

    public RegistryAccess() {
        enchantments.register(ResourceLocation.withDefaultNamespace("sharpness"), new Enchantment(new JsonObject()));
        enchantments.register(ResourceLocation.withDefaultNamespace("unbreaking"), new Enchantment(new JsonObject()));
    }

    /**
     * Only the enchantment registry exists here; any other key throws.
     */
    public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) {
        if (!key.equals(Registries.ENCHANTMENT)) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return (Registry<T>) enchantments;
    }

    public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        return registryOrThrow((ResourceKey) key);
    }
}
