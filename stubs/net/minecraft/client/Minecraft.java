// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.client;

import java.util.function.Function;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/** The client: its local player is set by the host. */
public class Minecraft {
    /**
     * Created when the class loads here; Minecraft's instance is the one the running client
     * constructs.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    private static final ResourceLocation MISSING_TEXTURE = new ResourceLocation("missingno");

    @Nullable
    public Player f_91074_;
    public final GameRenderer f_91063_ = new GameRenderer();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    public BlockRenderDispatcher m_91289_() {
        return blockRenderer;
    }

    /** The sprite of a texture under assets/<namespace>/textures/, or the missing sprite when there is none. */
    public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) {
        // A new sprite on each call here; Minecraft returns the sprite the loaded atlas stores.
        return texture -> new TextureAtlasSprite(atlas, Minecraft.class.getClassLoader().getResource(
                "assets/" + texture.m_135827_() + "/textures/" + texture.m_135815_() + ".png") != null ? texture : MISSING_TEXTURE);
    }
}
