/*
 * Sets up client-side rendering data for the mod's blocks in one static call. It first hands
 * particle sets from WeatherEffects to three BlockMaterials entries. It then tells
 * RenderTypeLookup which render layer each listed BlocksBF block uses. The class keeps no state of
 * its own: every effect lands in those other classes, so running the method again just repeats the
 * same assignments. Every block listed receives the same layer, the one returned by
 * RenderType.func_228643_e_().
 */
package com.cyvovia.bf.common.registry;

import bf.teams.BlockMaterials;
import effects.WeatherEffects;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;

/**
 * Hides compiler deprecation warnings raised by calls in this class; it changes nothing at run
 * time.
 */
@SuppressWarnings("deprecation")
public class ClientRegistry {
    /**
     * Must run on the client, since it touches client rendering classes. It must also run only
     * after the BlocksBF and BlockMaterials fields hold their values, because each field is read
     * at the moment its line executes.
     */
    public static void registerClientBlockAttributes() {
        // The two rain materials are handed the same rainParticles reference, while snow gets the
        // separate snowParticles set.
        BlockMaterials.RAIN_MATERIAL_1.addParticles(WeatherEffects.rainParticles);
        BlockMaterials.RAIN_MATERIAL_2.addParticles(WeatherEffects.rainParticles);
        BlockMaterials.SNOW_MATERIAL.addParticles(WeatherEffects.snowParticles);

        // From here on, each call maps one block to a render layer. A later call for the same
        // block replaces the earlier mapping, so listing a block twice does no harm, but only the
        // last layer counts. A block left out of this list keeps the lookup's default layer, so
        // every new block that needs this layer must get its own line.
        RenderTypeLookup.setRenderLayer(BlocksBF.MAP_BARRIER, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.MAP_BARRIER_SOLID, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.POWER_LINE, RenderType.func_228643_e_());
        // The order of these calls has no effect, since each one concerns a single block and none
        // reads another's result.
        RenderTypeLookup.setRenderLayer(BlocksBF.WILLYS_JEEP, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WILLYS_JEEP_2, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.KUBEL, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.KUROGANE, RenderType.func_228643_e_());

        // Posters
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_POSTER_POL_0, RenderType.func_228643_e_());

        // Shop signs
        RenderTypeLookup.setRenderLayer(BlocksBF.SHOP_WALL_SIGN_0, RenderType.func_228643_e_());
        // The shop signs are numbered 0 to 7. Nothing loops over the set, so a new numbered
        // variant added to BlocksBF needs its own line here.
        RenderTypeLookup.setRenderLayer(BlocksBF.SHOP_WALL_SIGN_1, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.SHOP_WALL_SIGN_2, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.SHOP_WALL_SIGN_3, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.SHOP_WALL_SIGN_4, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.SHOP_WALL_SIGN_5, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.SHOP_WALL_SIGN_6, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.SHOP_WALL_SIGN_7, RenderType.func_228643_e_());

        // Streetkram
        RenderTypeLookup.setRenderLayer(BlocksBF.STREET_LAMP, RenderType.func_228643_e_());

        // Signs
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_0, RenderType.func_228643_e_());
        // Wall signs run from 0 to 10, eleven blocks in all, each set one by one.
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_1, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_2, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_3, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_4, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_5, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_6, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_7, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_8, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_9, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_10, RenderType.func_228643_e_());

        // Shutters
        RenderTypeLookup.setRenderLayer(BlocksBF.WINDOW_SHUTTERS, RenderType.func_228643_e_());
        // The left and right shutters are separate block objects from the plain one, so each needs
        // its own call.
        RenderTypeLookup.setRenderLayer(BlocksBF.WINDOW_SHUTTERS_LEFT, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WINDOW_SHUTTERS_RIGHT, RenderType.func_228643_e_());

        // Barbed wire
        RenderTypeLookup.setRenderLayer(BlocksBF.BARBED_WIRE_END, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.BARBED_WIRE_MID, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.BARBED_WIRE_MID_CROSS, RenderType.func_228643_e_());

        // FLAK
        RenderTypeLookup.setRenderLayer(BlocksBF.FLAK88_SHIELD, RenderType.func_228643_e_());
        // Both the intact and destroyed FLAK88 blocks are listed. They are separate blocks, so
        // leaving one out would give it the default layer instead.
        RenderTypeLookup.setRenderLayer(BlocksBF.FLAK88_SHIELD_DESTROYED, RenderType.func_228643_e_());

        RenderTypeLookup.setRenderLayer(BlocksBF.FLAK88_NOSHIELD, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.FLAK88_NOSHIELD_DESTROYED, RenderType.func_228643_e_());

        // Type 96
        RenderTypeLookup.setRenderLayer(BlocksBF.TYPE96_SHIELD, RenderType.func_228643_e_());
        // The Type 96 blocks follow the same intact and destroyed pairing as the FLAK88 entries
        // above.
        RenderTypeLookup.setRenderLayer(BlocksBF.TYPE96_SHIELD_DESTROYED, RenderType.func_228643_e_());

        RenderTypeLookup.setRenderLayer(BlocksBF.TYPE96_NOSHIELD, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.TYPE96_NOSHIELD_DESTROYED, RenderType.func_228643_e_());

        // Type 96 (army variants)
        RenderTypeLookup.setRenderLayer(BlocksBF.TYPE96_SHIELD_ARMY, RenderType.func_228643_e_());
        // The army variants repeat the four Type 96 blocks as distinct blocks, so they need four
        // calls of their own.
        RenderTypeLookup.setRenderLayer(BlocksBF.TYPE96_SHIELD_DESTROYED_ARMY, RenderType.func_228643_e_());

        RenderTypeLookup.setRenderLayer(BlocksBF.TYPE96_NOSHIELD_ARMY, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.TYPE96_NOSHIELD_DESTROYED_ARMY, RenderType.func_228643_e_());

        // Hedgehogs
        RenderTypeLookup.setRenderLayer(BlocksBF.HEDGEHOG, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.HEDGEHOG_MOSSY, RenderType.func_228643_e_());

        // Tank shells and mine flags
        RenderTypeLookup.setRenderLayer(BlocksBF.TANK_SHELLS, RenderType.func_228643_e_());
        // The tank shells and the mine flag get the same layer as everything else; the layer does
        // not vary per block anywhere in this method.
        RenderTypeLookup.setRenderLayer(BlocksBF.MINE_FLAG, RenderType.func_228643_e_());

        // Mainstreet Signs
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_0, RenderType.func_228643_e_());
        // The France shop signs are numbered 0 through 14, fifteen entries.
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_1, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_2, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_3, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_4, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_5, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_6, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_7, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_8, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_9, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_10, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_11, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_12, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_13, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SHOP_SIGN_FRANCE_14, RenderType.func_228643_e_());

        // Decals
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_DECAL_BULLETHOLES_0, RenderType.func_228643_e_());
        // The bullet hole decals run from 0 through 8, nine entries.
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_DECAL_BULLETHOLES_1, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_DECAL_BULLETHOLES_2, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_DECAL_BULLETHOLES_3, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_DECAL_BULLETHOLES_4, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_DECAL_BULLETHOLES_5, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_DECAL_BULLETHOLES_6, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_DECAL_BULLETHOLES_7, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_DECAL_BULLETHOLES_8, RenderType.func_228643_e_());

        // The floor decals share the same layer as the wall decals above.
        RenderTypeLookup.setRenderLayer(BlocksBF.FLOOR_DECAL_GRATE, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.FLOOR_DECAL_MANHOLE, RenderType.func_228643_e_());

        // Flower boxes
        RenderTypeLookup.setRenderLayer(BlocksBF.FLOWER_BOX_POPPIES, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.FLOWER_BOX_AZURE_BLUET, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.FLOWER_BOX_DANDELIONS, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.FLOWER_BOX_SWEET_BERRY_BUSH, RenderType.func_228643_e_());
        // The plain and grown sweet berry bush flower boxes are both listed, since each is its own
        // block.
        RenderTypeLookup.setRenderLayer(BlocksBF.FLOWER_BOX_SWEET_BERRY_BUSH_GROWN, RenderType.func_228643_e_());


        // Nine ripped wall flags follow, with two separate Japan entries.
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_FLAG_FRANCE_RIPPED, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_FLAG_GERMANY_RIPPED, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_FLAG_JAPAN_RIPPED, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_FLAG_JAPAN_2_RIPPED, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_FLAG_POLAND_RIPPED, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_FLAG_RUSSIA_RIPPED, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_FLAG_ITALY_RIPPED, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_FLAG_NETHERLANDS_RIPPED, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_FLAG_US_RIPPED, RenderType.func_228643_e_());

        // Six bootcamp signs follow: the reception sign plus A through E.
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_BOOTCAMP_RECEPTION, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_BOOTCAMP_A, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_BOOTCAMP_B, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_BOOTCAMP_C, RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_BOOTCAMP_D, RenderType.func_228643_e_());
        // This is the last entry. New blocks that need this layer are added after it, in the same
        // form.
        RenderTypeLookup.setRenderLayer(BlocksBF.WALL_SIGN_BOOTCAMP_E, RenderType.func_228643_e_());
    }
}
