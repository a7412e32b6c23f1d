// Stand-in for NeoForge.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import java.util.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String getModId, IEventBus getEventBus, Map<ModConfig.Type, ModConfigSpec> getConfigs, Map<Class<?>, Object> extensions) {
    public ModContainer(String modId, IEventBus eventBus) { this(modId, eventBus, new HashMap<>(), new HashMap<>()); }

    public <T> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
    public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensions.get(point))); }

    /**
     * Reads the file at once and never writes it, while NeoForge also creates a missing file with
     * defaults.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        getConfigs.put(type, spec);
        Path file = Path.of("config", getModId + "-" + type.name().toLowerCase() + ".toml");
        spec.acceptConfig(new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING));
    }
}
