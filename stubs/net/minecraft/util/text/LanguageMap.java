// Stand-in for Minecraft 1.16.5 (host): the translations, read from the mod's assets/bf/lang/en_us.json on the class path.
package net.minecraft.util.text;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class LanguageMap {
    private static LanguageMap instance;

    private final Map<String, String> translations = new HashMap<>();

    private LanguageMap() {
        InputStream in = LanguageMap.class.getResourceAsStream("/assets/bf/lang/en_us.json");
        if (in == null) {
            return;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                translations.put(entry.getKey(), entry.getValue().getAsString());
            }
        } catch (Exception e) {
            // A malformed file throws here, whereas Minecraft's built-in language map logs the
            // read error and carries on.
            throw new IllegalStateException("Cannot read assets/bf/lang/en_us.json", e);
        }
    }

    /** getInstance */
    public static synchronized LanguageMap func_74808_a() {
        if (instance == null) {
            instance = new LanguageMap();
        }
        return instance;
    }

    /** The translation of the key, or the key itself when there is none. */
    public String func_230503_a_(String key) {
        String value = translations.get(key);
        return value != null ? value : key;
    }
}
