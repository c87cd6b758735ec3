package bf.teams;

import com.google.common.collect.Lists;

import java.util.ArrayList;

/**
 * The maps of the catalogue that one game type is played on.
 */
public class MapCatalog {
    private final String gameType;

    private MapCatalog(String gameType) {
        this.gameType = gameType;
    }

    public static MapCatalog forType(String gameType) {
        return new MapCatalog(gameType);
    }

    /**
     * A new list on every call, so callers may change it.
     */
    public ArrayList<BlockMaterials> getMaps() {
        ArrayList<BlockMaterials> result = Lists.newArrayList();
        for (BlockMaterials map : BlockMaterials.maps) {
            if (map.gameTypes.contains(this.gameType)) {
                result.add(map);
            }
        }
        return result;
    }
}
