/*
 * Holds static references to the mod's registered blocks so that other code can reach each block
 * through a typed constant instead of looking it up by name in the registry. Forge's object-holder
 * mechanism fills every field once the block registry has been populated, and until then each
 * field reads as null. Each field binds to a registry entry through its own name. So renaming,
 * adding or removing a field changes which block is looked up, and a matching registration must
 * exist elsewhere.
 */
package com.cyvovia.bf.common.registry;

import bf.block.WaterloggedCubeBlock;
import bf.block.WaterloggedTallBlock;
import bf.block.WaterloggedPillarBlock;
import bf.block.ShapedSlabBlock;
import bf.block.DoorBlock;
import bf.block.FloorDecalBlock;
import bf.block.LargePropBlock;
import bf.block.HedgehogBlock;
import bf.block.MapBarrierBlock;
import bf.block.SolidMapBarrierBlock;
import bf.block.MineFlagBlock;
import bf.block.MineSignBlock;
import bf.block.PowerLineBlock;
import bf.block.RadioBlock;
import bf.block.SandbagBlock;
import bf.block.StreetLampBlock;
import bf.block.SmallPropBlock;
import bf.block.TelephoneBlock;
import bf.block.OpenCrateBlock;
import bf.block.WallDecorationBlock;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The class-level namespace applies to every public static final field below. Each field's name,
 * lowercased, becomes the registry path, so MAP_BARRIER binds to "bf:map_barrier" and
 * FRAME_14_GERMAN_3 binds to "bf:frame_14_german_3". If no block is registered under that exact
 * name, the field stays null.
 */
@ObjectHolder("bf")
public class BlocksBF {

    /**
     * The declared field type is what callers get without a cast. The block registered under this
     * name must be assignable to MapBarrierBlock, or storing it into the field fails.
     */
    public static final MapBarrierBlock MAP_BARRIER = toBeInitialized();
    /**
     * A separate type from MAP_BARRIER, so code that holds this field can use SolidMapBarrierBlock
     * members directly.
     */
    public static final SolidMapBarrierBlock MAP_BARRIER_SOLID = toBeInitialized();
    /**
     * Injection works by name, not by declaration order, so fields can be reordered freely without
     * changing which block each one receives.
     */
    public static final PowerLineBlock POWER_LINE = toBeInitialized();
    /**
     * The numeric suffix is part of the registry path: CRATE1 binds to "bf:crate1" and not
     * "bf:crate_1", so any registration must use the same spelling with no underscore.
     */
    public static final ShapedSlabBlock CRATE1 = toBeInitialized();
    public static final ShapedSlabBlock CRATE2 = toBeInitialized();
    public static final ShapedSlabBlock CRATE_BLACK1 = toBeInitialized();
    public static final ShapedSlabBlock CRATE_BLACK2 = toBeInitialized();
    public static final ShapedSlabBlock SMALL_CRATE = toBeInitialized();
    /**
     * The open crate variants form a separate group typed OpenCrateBlock, parallel to the
     * ShapedSlabBlock crates above, and each name needs its own registration.
     */
    public static final OpenCrateBlock CRATE_OPEN1 = toBeInitialized();
    public static final OpenCrateBlock CRATE_OPEN2 = toBeInitialized();
    public static final OpenCrateBlock CRATE_BLACK_OPEN1 = toBeInitialized();
    public static final OpenCrateBlock CRATE_BLACK_OPEN2 = toBeInitialized();
    public static final OpenCrateBlock SMALL_CRATE_OPEN = toBeInitialized();
    /**
     * SANDBAG and SANDBAG_SNOW share one type, so code can handle either through SandbagBlock
     * members; they differ only in the registry entry each name resolves to.
     */
    public static final SandbagBlock SANDBAG = toBeInitialized();
    public static final SandbagBlock SANDBAG_SNOW = toBeInitialized();
    /**
     * LargePropBlock is reused further down for vehicles and guns, so the type alone does not tell
     * those groups apart; the name decides which entry is injected.
     */
    public static final LargePropBlock BRONZE_HORSE_STATUE = toBeInitialized();
    /**
     * Four colour variants share WaterloggedTallBlock; each suffix such as _RED gives a distinct
     * path like "bf:oil_barrel_red".
     */
    public static final WaterloggedTallBlock OIL_BARREL_RED = toBeInitialized();
    public static final WaterloggedTallBlock OIL_BARREL_WHITE = toBeInitialized();
    public static final WaterloggedTallBlock OIL_BARREL_BLACK = toBeInitialized();
    public static final WaterloggedTallBlock OIL_BARREL_GREEN = toBeInitialized();
    /**
     * TELEPHONE has its own block type, while the two wall telephones below are plain
     * WallDecorationBlock entries.
     */
    public static final TelephoneBlock TELEPHONE = toBeInitialized();
    public static final WallDecorationBlock WALL_TELEPHONE = toBeInitialized();
    public static final WallDecorationBlock WALL_TELEPHONE_BLACK = toBeInitialized();
    /**
     * The three radios share RadioBlock; a new radio needs both a field here and a block
     * registered under the matching lowercased name.
     */
    public static final RadioBlock RADIO_CIVILIAN = toBeInitialized();
    public static final RadioBlock RADIO_GERMAN = toBeInitialized();
    public static final RadioBlock RADIO_AMERICAN = toBeInitialized();
    /**
     * Indices 0 to 7 map to "bf:shop_wall_sign_0" through "bf:shop_wall_sign_7". Skipping or
     * renumbering one index leaves its field null unless the registration changes to match.
     */
    public static final WallDecorationBlock SHOP_WALL_SIGN_0 = toBeInitialized();
    public static final WallDecorationBlock SHOP_WALL_SIGN_1 = toBeInitialized();
    public static final WallDecorationBlock SHOP_WALL_SIGN_2 = toBeInitialized();
    public static final WallDecorationBlock SHOP_WALL_SIGN_3 = toBeInitialized();
    public static final WallDecorationBlock SHOP_WALL_SIGN_4 = toBeInitialized();
    public static final WallDecorationBlock SHOP_WALL_SIGN_5 = toBeInitialized();
    public static final WallDecorationBlock SHOP_WALL_SIGN_6 = toBeInitialized();
    public static final WallDecorationBlock SHOP_WALL_SIGN_7 = toBeInitialized();
    /**
     * The lamps use three different types: StreetLampBlock here, SmallPropBlock for the desk lamp
     * and WaterloggedPillarBlock for the ceiling light. The casts callers can avoid therefore
     * differ per field.
     */
    public static final StreetLampBlock STREET_LAMP = toBeInitialized();
    public static final SmallPropBlock DESK_LAMP = toBeInitialized();
    public static final WaterloggedPillarBlock CEILING_LIGHT = toBeInitialized();
    /**
     * The barbed wire pieces are typed as the general WaterloggedCubeBlock, so only that type's
     * members are reachable without a cast.
     */
    public static final WaterloggedCubeBlock BARBED_WIRE_END = toBeInitialized();
    public static final WaterloggedCubeBlock BARBED_WIRE_MID = toBeInitialized();
    public static final WaterloggedCubeBlock BARBED_WIRE_MID_CROSS = toBeInitialized();
    /**
     * MINE_SIGN_SMALL_0 below keeps its index even though it is the only small sign, and the index
     * is part of its registry path "bf:mine_sign_small_0".
     */
    public static final MineFlagBlock MINE_FLAG = toBeInitialized();
    public static final MineSignBlock MINE_SIGN_0 = toBeInitialized();
    public static final MineSignBlock MINE_SIGN_1 = toBeInitialized();
    public static final MineSignBlock MINE_SIGN_SMALL_0 = toBeInitialized();
    /**
     * The SmallPropBlock fields from here onward are independent entries. Sharing a type does not
     * make them share a registration, and each name resolves on its own.
     */
    public static final SmallPropBlock MILITARY_DOCUMENT_ONE = toBeInitialized();
    public static final SmallPropBlock MILITARY_DOCUMENT_FEW = toBeInitialized();
    public static final SmallPropBlock MILITARY_DOCUMENT_STACK = toBeInitialized();
    /**
     * The three rubble families each run 0 to 3, for example RUBBLE_STONE_BRICKS_2 binds to
     * "bf:rubble_stone_bricks_2".
     */
    public static final SmallPropBlock RUBBLE_BRICKS_0 = toBeInitialized();
    public static final SmallPropBlock RUBBLE_BRICKS_1 = toBeInitialized();
    public static final SmallPropBlock RUBBLE_BRICKS_2 = toBeInitialized();
    public static final SmallPropBlock RUBBLE_BRICKS_3 = toBeInitialized();
    public static final SmallPropBlock RUBBLE_STONES_0 = toBeInitialized();
    public static final SmallPropBlock RUBBLE_STONES_1 = toBeInitialized();
    public static final SmallPropBlock RUBBLE_STONES_2 = toBeInitialized();
    public static final SmallPropBlock RUBBLE_STONES_3 = toBeInitialized();
    public static final SmallPropBlock RUBBLE_STONE_BRICKS_0 = toBeInitialized();
    public static final SmallPropBlock RUBBLE_STONE_BRICKS_1 = toBeInitialized();
    public static final SmallPropBlock RUBBLE_STONE_BRICKS_2 = toBeInitialized();
    public static final SmallPropBlock RUBBLE_STONE_BRICKS_3 = toBeInitialized();
    /**
     * The shutter fields without a side suffix, such as WINDOW_SHUTTERS, bind to their own entry
     * and are not an alias of the _LEFT or _RIGHT fields.
     */
    public static final WallDecorationBlock WINDOW_SHUTTERS = toBeInitialized();
    public static final WallDecorationBlock WINDOW_SHUTTERS_LEFT = toBeInitialized();
    public static final WallDecorationBlock WINDOW_SHUTTERS_RIGHT = toBeInitialized();
    public static final WallDecorationBlock WINDOW_SHUTTERS_BROWN = toBeInitialized();
    public static final WallDecorationBlock WINDOW_SHUTTERS_BROWN_LEFT = toBeInitialized();
    public static final WallDecorationBlock WINDOW_SHUTTERS_BROWN_RIGHT = toBeInitialized();
    public static final WallDecorationBlock WINDOW_SHUTTERS_WHITE = toBeInitialized();
    public static final WallDecorationBlock WINDOW_SHUTTERS_WHITE_LEFT = toBeInitialized();
    public static final WallDecorationBlock WINDOW_SHUTTERS_WHITE_RIGHT = toBeInitialized();
    /**
     * Both hedgehog variants share HedgehogBlock, so code that tests for this type matches either
     * one.
     */
    public static final HedgehogBlock HEDGEHOG = toBeInitialized();
    public static final HedgehogBlock HEDGEHOG_MOSSY = toBeInitialized();
    public static final LargePropBlock TANK_SHELLS = toBeInitialized();
    /**
     * Indices 0 to 5 map to "bf:wall_wire_0" through "bf:wall_wire_5".
     */
    public static final WallDecorationBlock WALL_WIRE_0 = toBeInitialized();
    public static final WallDecorationBlock WALL_WIRE_1 = toBeInitialized();
    public static final WallDecorationBlock WALL_WIRE_2 = toBeInitialized();
    public static final WallDecorationBlock WALL_WIRE_3 = toBeInitialized();
    public static final WallDecorationBlock WALL_WIRE_4 = toBeInitialized();
    public static final WallDecorationBlock WALL_WIRE_5 = toBeInitialized();
    /**
     * The suffix runs 0 to 14. Two-digit indices stay plain, so WALL_SHOP_SIGN_FRANCE_10 binds to
     * "bf:wall_shop_sign_france_10" with no zero padding.
     */
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_0 = toBeInitialized();
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_1 = toBeInitialized();
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_2 = toBeInitialized();
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_3 = toBeInitialized();
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_4 = toBeInitialized();
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_5 = toBeInitialized();
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_6 = toBeInitialized();
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_7 = toBeInitialized();
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_8 = toBeInitialized();
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_9 = toBeInitialized();
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_10 = toBeInitialized();
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_11 = toBeInitialized();
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_12 = toBeInitialized();
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_13 = toBeInitialized();
    public static final WallDecorationBlock WALL_SHOP_SIGN_FRANCE_14 = toBeInitialized();
    /**
     * The decal indices run 0 to 8; WALL_DECAL_BULLETHOLES_8 binds to
     * "bf:wall_decal_bulletholes_8".
     */
    public static final WallDecorationBlock WALL_DECAL_BULLETHOLES_0 = toBeInitialized();
    public static final WallDecorationBlock WALL_DECAL_BULLETHOLES_1 = toBeInitialized();
    public static final WallDecorationBlock WALL_DECAL_BULLETHOLES_2 = toBeInitialized();
    public static final WallDecorationBlock WALL_DECAL_BULLETHOLES_3 = toBeInitialized();
    public static final WallDecorationBlock WALL_DECAL_BULLETHOLES_4 = toBeInitialized();
    public static final WallDecorationBlock WALL_DECAL_BULLETHOLES_5 = toBeInitialized();
    public static final WallDecorationBlock WALL_DECAL_BULLETHOLES_6 = toBeInitialized();
    public static final WallDecorationBlock WALL_DECAL_BULLETHOLES_7 = toBeInitialized();
    public static final WallDecorationBlock WALL_DECAL_BULLETHOLES_8 = toBeInitialized();
    /**
     * The floor decals have their own type, separate from the WallDecorationBlock decals above.
     */
    public static final FloorDecalBlock FLOOR_DECAL_GRATE = toBeInitialized();
    public static final FloorDecalBlock FLOOR_DECAL_MANHOLE = toBeInitialized();
    /**
     * The flower boxes are WallDecorationBlock entries. SWEET_BERRY_BUSH and
     * SWEET_BERRY_BUSH_GROWN are two separate registered blocks, not two states of one block.
     */
    public static final WallDecorationBlock FLOWER_BOX_POPPIES = toBeInitialized();
    public static final WallDecorationBlock FLOWER_BOX_AZURE_BLUET = toBeInitialized();
    public static final WallDecorationBlock FLOWER_BOX_DANDELIONS = toBeInitialized();
    public static final WallDecorationBlock FLOWER_BOX_SWEET_BERRY_BUSH = toBeInitialized();
    public static final WallDecorationBlock FLOWER_BOX_SWEET_BERRY_BUSH_GROWN = toBeInitialized();
    public static final SmallPropBlock FOOD_FRENCH_0 = toBeInitialized();
    /**
     * Each flag has a _RIPPED partner registered as its own block. The JAPAN_2 pair keeps its
     * inner index, giving "bf:wall_flag_japan_2_ripped".
     */
    public static final WallDecorationBlock WALL_FLAG_FRANCE = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_FRANCE_RIPPED = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_GERMANY = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_GERMANY_RIPPED = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_JAPAN = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_JAPAN_RIPPED = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_JAPAN_2 = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_JAPAN_2_RIPPED = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_POLAND = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_POLAND_RIPPED = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_RUSSIA = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_RUSSIA_RIPPED = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_ITALY = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_ITALY_RIPPED = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_NETHERLANDS = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_NETHERLANDS_RIPPED = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_US = toBeInitialized();
    public static final WallDecorationBlock WALL_FLAG_US_RIPPED = toBeInitialized();
    /**
     * Each poster set runs 0 to 5, and the nation part of the name is part of the path, for
     * example "bf:wall_poster_gb_3".
     */
    public static final WallDecorationBlock WALL_POSTER_GER_0 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_GER_1 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_GER_2 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_GER_3 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_GER_4 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_GER_5 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_FR_0 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_FR_1 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_FR_2 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_FR_3 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_FR_4 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_FR_5 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_RUS_0 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_RUS_1 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_RUS_2 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_RUS_3 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_RUS_4 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_RUS_5 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_POL_0 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_POL_1 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_POL_2 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_POL_3 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_POL_4 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_POL_5 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_GB_0 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_GB_1 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_GB_2 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_GB_3 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_GB_4 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_GB_5 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_JAP_0 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_JAP_1 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_JAP_2 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_JAP_3 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_JAP_4 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_JAP_5 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_US_0 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_US_1 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_US_2 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_US_3 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_US_4 = toBeInitialized();
    public static final WallDecorationBlock WALL_POSTER_US_5 = toBeInitialized();
    /**
     * The vehicle and gun props all use LargePropBlock. _DESTROYED variants are separate
     * registrations and are not derived from their intact counterparts.
     */
    public static final LargePropBlock SHERMAN_TANK = toBeInitialized();
    public static final LargePropBlock SHERMAN_TANK_DESTROYED = toBeInitialized();
    public static final LargePropBlock PANZERIV_TANK = toBeInitialized();
    public static final LargePropBlock PANZERIV_TANK_DESTROYED = toBeInitialized();
    public static final LargePropBlock WILLYS_JEEP = toBeInitialized();
    public static final LargePropBlock WILLYS_JEEP_2 = toBeInitialized();
    public static final LargePropBlock KUBEL = toBeInitialized();
    public static final LargePropBlock CHIHA_TANK = toBeInitialized();
    public static final LargePropBlock CHIHA_TANK_DESTROYED = toBeInitialized();
    public static final LargePropBlock KUROGANE = toBeInitialized();
    public static final LargePropBlock ZERO_PLANE = toBeInitialized();
    /**
     * The suffix order matters to the lookup: FLAK88_SHIELD_DESTROYED and
     * TYPE96_SHIELD_DESTROYED_ARMY each bind to their exact lowercased spelling, so the words
     * cannot be rearranged.
     */
    public static final LargePropBlock FLAK88_SHIELD = toBeInitialized();
    public static final LargePropBlock FLAK88_SHIELD_DESTROYED = toBeInitialized();
    public static final LargePropBlock FLAK88_NOSHIELD = toBeInitialized();
    public static final LargePropBlock FLAK88_NOSHIELD_DESTROYED = toBeInitialized();
    public static final LargePropBlock TYPE96_SHIELD = toBeInitialized();
    public static final LargePropBlock TYPE96_SHIELD_DESTROYED = toBeInitialized();
    public static final LargePropBlock TYPE96_NOSHIELD = toBeInitialized();
    public static final LargePropBlock TYPE96_NOSHIELD_DESTROYED = toBeInitialized();
    public static final LargePropBlock TYPE96_SHIELD_ARMY = toBeInitialized();
    public static final LargePropBlock TYPE96_SHIELD_DESTROYED_ARMY = toBeInitialized();
    public static final LargePropBlock TYPE96_NOSHIELD_ARMY = toBeInitialized();
    public static final LargePropBlock TYPE96_NOSHIELD_DESTROYED_ARMY = toBeInitialized();
    /**
     * The FRAME_11 and FRAME_14 groups each run 0 to 10; the inner number is part of the path, as
     * in "bf:frame_11_civilian_4".
     */
    public static final WallDecorationBlock FRAME_11_CIVILIAN_0 = toBeInitialized();
    public static final WallDecorationBlock FRAME_11_CIVILIAN_1 = toBeInitialized();
    public static final WallDecorationBlock FRAME_11_CIVILIAN_2 = toBeInitialized();
    public static final WallDecorationBlock FRAME_11_CIVILIAN_3 = toBeInitialized();
    public static final WallDecorationBlock FRAME_11_CIVILIAN_4 = toBeInitialized();
    public static final WallDecorationBlock FRAME_11_CIVILIAN_5 = toBeInitialized();
    public static final WallDecorationBlock FRAME_11_CIVILIAN_6 = toBeInitialized();
    public static final WallDecorationBlock FRAME_11_CIVILIAN_7 = toBeInitialized();
    public static final WallDecorationBlock FRAME_11_CIVILIAN_8 = toBeInitialized();
    public static final WallDecorationBlock FRAME_11_CIVILIAN_9 = toBeInitialized();
    public static final WallDecorationBlock FRAME_11_CIVILIAN_10 = toBeInitialized();
    /**
     * The FRAME_14 groups (civilian, german, japanese) use the same 0 to 10 range, so each index
     * exists once per group.
     */
    public static final WallDecorationBlock FRAME_14_CIVILIAN_0 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_CIVILIAN_1 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_CIVILIAN_2 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_CIVILIAN_3 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_CIVILIAN_4 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_CIVILIAN_5 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_CIVILIAN_6 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_CIVILIAN_7 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_CIVILIAN_8 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_CIVILIAN_9 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_CIVILIAN_10 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_GERMAN_0 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_GERMAN_1 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_GERMAN_2 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_GERMAN_3 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_GERMAN_4 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_GERMAN_5 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_GERMAN_6 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_GERMAN_7 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_GERMAN_8 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_GERMAN_9 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_GERMAN_10 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_JAPANESE_0 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_JAPANESE_1 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_JAPANESE_2 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_JAPANESE_3 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_JAPANESE_4 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_JAPANESE_5 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_JAPANESE_6 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_JAPANESE_7 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_JAPANESE_8 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_JAPANESE_9 = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_JAPANESE_10 = toBeInitialized();
    /**
     * These three frames have no index and bind by their names as written, lowercased.
     */
    public static final WallDecorationBlock FRAME_14_SCOTTEH = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_MADMAN = toBeInitialized();
    public static final WallDecorationBlock FRAME_14_WARMONGER = toBeInitialized();
    public static final WallDecorationBlock WOODEN_TARGET = toBeInitialized();
    /**
     * The bootcamp signs use letter suffixes A to E instead of numbers; WALL_SIGN_BOOTCAMP_C binds
     * to "bf:wall_sign_bootcamp_c".
     */
    public static final WallDecorationBlock WALL_SIGN_BOOTCAMP_RECEPTION = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_BOOTCAMP_A = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_BOOTCAMP_B = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_BOOTCAMP_C = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_BOOTCAMP_D = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_BOOTCAMP_E = toBeInitialized();
    /**
     * Indices 0 to 10 map to "bf:wall_sign_0" through "bf:wall_sign_10".
     */
    public static final WallDecorationBlock WALL_SIGN_0 = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_1 = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_2 = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_3 = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_4 = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_5 = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_6 = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_7 = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_8 = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_9 = toBeInitialized();
    public static final WallDecorationBlock WALL_SIGN_10 = toBeInitialized();
    /**
     * The fields from here to STONE_FANCY_10 are declared as plain Block. Any registered block can
     * be injected into them, but callers only see Block's own members.
     */
    public static final Block BRICKS_FANCY_0 = toBeInitialized();
    public static final Block BRICKS_FANCY_1 = toBeInitialized();
    public static final Block BRICKS_FANCY_2 = toBeInitialized();
    public static final Block BRICKS_FANCY_3 = toBeInitialized();
    /**
     * MUD and MUD_DARK bind to "bf:mud" and "bf:mud_dark"; like the other plain Block fields they
     * need no specific subclass.
     */
    public static final Block MUD = toBeInitialized();
    public static final Block MUD_DARK = toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_0 = toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_1 = toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_2 = toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_3 = toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_4 = toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_5 = toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_6 = toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_7 = toBeInitialized();
    /**
     * The stone fancy indices run 0 to 10 while the stone bricks fancy group above stops at 7;
     * each index needs its own registration.
     */
    public static final Block STONE_FANCY_0 = toBeInitialized();
    public static final Block STONE_FANCY_1 = toBeInitialized();
    public static final Block STONE_FANCY_2 = toBeInitialized();
    public static final Block STONE_FANCY_3 = toBeInitialized();
    public static final Block STONE_FANCY_4 = toBeInitialized();
    public static final Block STONE_FANCY_5 = toBeInitialized();
    public static final Block STONE_FANCY_6 = toBeInitialized();
    public static final Block STONE_FANCY_7 = toBeInitialized();
    public static final Block STONE_FANCY_8 = toBeInitialized();
    public static final Block STONE_FANCY_9 = toBeInitialized();
    public static final Block STONE_FANCY_10 = toBeInitialized();
    /**
     * DoorBlock here is the mod's own imported class, not Minecraft's block class of the same
     * simple name, so the registered doors must be instances of the mod's type.
     */
    public static final DoorBlock DOOR_WOODEN_GREEN = toBeInitialized();
    public static final DoorBlock DOOR_WOODEN_BLUE = toBeInitialized();

    // Placeholder value; the registered blocks are injected into these fields by @ObjectHolder.
    @Nonnull
    private static <T extends Block> T toBeInitialized() {
        // The type parameter is inferred from each field's declared type, so one method fills
        // every field without casts. The @Nonnull on the method stops null-analysis tools from
        // flagging field uses, but it enforces nothing at runtime: a field read before injection
        // is still null.
        return null;
    }
}
