// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.network.chat;

/** A text shown to the player: here the translation key it stands for. */
public record Component(String key) {
    public static Component m_237115_(String key) {
        return new Component(key);
    }
}
