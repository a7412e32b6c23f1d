// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public record StateDefinition<O, S>(O owner, List<IntegerProperty> properties) {
    public S any() {
        Map<IntegerProperty, Integer> values = new HashMap<>();
        properties.forEach(property -> values.put(property, property.min()));
        return (S) new BlockState((Block) owner, values);
    }

    public record Builder<O, S>(O owner, List<IntegerProperty> properties) {
        public Builder(O owner) { this(owner, new ArrayList<>()); }

        public StateDefinition<O, S> create() { return new StateDefinition<>(owner, properties); }

        /**
         * Accepts duplicate properties, which Minecraft's builder rejects with an exception.
         */
        public Builder<O, S> add(IntegerProperty... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
