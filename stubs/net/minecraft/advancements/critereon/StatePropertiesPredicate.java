// Stand-in for Minecraft: builds loot table JSON.
package net.minecraft.advancements.critereon;

import java.util.*;

public final class StatePropertiesPredicate {
    public record Builder(Map<String, String> json) {
        public static Builder properties() { return new Builder(new TreeMap<>()); }

        public Builder hasProperty(net.minecraft.world.level.block.state.properties.IntegerProperty property, int value) {
            json.put(property.getName(), Integer.toString(value));
            return this;
        }
    }
}
