// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.stream.Stream;

public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) {
        this.name = name;
    }

    /** The values in the game's order; the first is the one a block's first state takes. */
    public abstract Collection<T> m_6908_();

    public Stream<Value<T>> m_61702_() {
        return m_6908_().stream().map(value -> new Value<>(this, value));
    }

    @Override
    public String toString() {
        return name;
    }

    public record Value<T extends Comparable<T>>(Property<T> f_61712_, T f_61713_) {
    }
}
