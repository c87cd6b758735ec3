/*
 * Loads a named text archive bundled under the assets and returns it as a list with one entry per
 * line.
 */
package bf.web;

import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ArchiveLoader {
    public static ArrayList<String> readArchiveLines(String archiveName) {
        final ArrayList<String> texts = Lists.newArrayList();

        String str;
        // Example: name "intro" opens archive_intro.txt in the archives folder; bytes are decoded
        // with the platform's default charset.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(ArchiveLoader.class.getResourceAsStream("/assets/bf/text/archives/archive_" + archiveName + ".txt")))) {
            while ((str = reader.readLine()) != null) {
                texts.add(str);
            }
        }
        catch (IOException e) {
            // A read error is only printed, so the caller gets the lines read before it.
            e.printStackTrace();
        }

        return texts;
    }
}
