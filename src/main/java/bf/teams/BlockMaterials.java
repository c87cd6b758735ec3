package bf.teams;

import app.game.util.GameMatch;
import bf.events.GameEvent;
import bf.util.WeightedMap;
import effects.WeatherEffects;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The map catalogue: each map's name, creator, map type, the game types played on it, its random
 * events and its weather effects. A name that is not in the catalogue reads as NONE.
 */
public class BlockMaterials {
    /**
     * Must stay declared above the map constants, which append themselves to it.
     */
    public static final ArrayList<BlockMaterials> maps = Lists.newArrayList();

    public static final BlockMaterials NONE = new BlockMaterials("none", "Unknown", GameMatch.MapType.FOREST);
    public static final BlockMaterials REICHSTAG = new BlockMaterials("reichstag", "BF Team", GameMatch.MapType.CITY_WAR, "rr");
    public static final BlockMaterials CHANCELLERY = new BlockMaterials("chancellery", "BF Team", GameMatch.MapType.CITY, "rr");
    public static final BlockMaterials HQ = new BlockMaterials("headquarters", "BF Team", GameMatch.MapType.BASE_GERMAN, "rr");
    public static final BlockMaterials RAIN_MATERIAL_1 = new BlockMaterials("village", "BF Team", GameMatch.MapType.TOWN_WAR, "tdm");
    public static final BlockMaterials RAIN_MATERIAL_2 = new BlockMaterials("farmland", "BF Team", GameMatch.MapType.FARMLAND_WAR, "tdm");
    public static final BlockMaterials SNOW_MATERIAL = new BlockMaterials("ardennes", "BF Team", GameMatch.MapType.SNOWY, "tdm");
    public static final BlockMaterials BEACH = new BlockMaterials("beach", "BF Team", GameMatch.MapType.BEACH_WAR, "tdm");

    public final String mapName;
    public final String creator;
    public final GameMatch.MapType mapType;
    public final List<String> gameTypes;
    public final WeightedMap<GameEvent> events = new WeightedMap<>();
    public final ArrayList<WeatherEffects> particles = Lists.newArrayList();

    public BlockMaterials(String mapName, String creator, GameMatch.MapType mapType, String... gameTypes) {
        this.mapName = mapName;
        this.creator = creator;
        this.mapType = mapType;
        this.gameTypes = Arrays.asList(gameTypes);
        maps.add(this);
    }

    public static BlockMaterials getByName(String name) {
        for (BlockMaterials map : maps) {
            if (map.mapName.equals(name)) {
                return map;
            }
        }

        return NONE;
    }

    /**
     * Weather drawn on the client while this map is played.
     */
    public BlockMaterials addParticles(WeatherEffects effect) {
        this.particles.add(effect);
        return this;
    }
}
