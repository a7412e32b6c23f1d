// Stand-in for Minecraft. Loot builders write loot table JSON directly.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public final class StatePropertiesPredicate {
    public record Builder(JsonObject json) {
        public static Builder properties() { return new Builder(new JsonObject()); }

        public Builder hasProperty(IntegerProperty property, int value) {
            json.addProperty(property.getName(), Integer.toString(value));
            return this;
        }
    }
}
