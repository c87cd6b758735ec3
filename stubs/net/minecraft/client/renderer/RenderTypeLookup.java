// Stand-in for Minecraft 1.16.5 (host) with Forge: the render layer set for each block.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class RenderTypeLookup {
    private static final Map<Block, RenderType> blockRenderLayers = new ConcurrentHashMap<>();

    /** Forge: sets the layer the block is drawn in. */
    public static void setRenderLayer(Block block, RenderType type) {
        blockRenderLayers.put(block, type);
    }

    /** Forge: whether the block of the state is drawn in the layer (blocks with no layer set are solid). */
    public static boolean canRenderInLayer(BlockState state, RenderType type) {
        return type.equals(blockRenderLayers.get(state.func_177230_c()));
    }
}
