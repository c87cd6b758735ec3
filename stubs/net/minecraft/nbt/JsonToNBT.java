// Stand-in for Minecraft 1.16.5 (host): reads a tag written as text, as /summon takes it: one compound of bytes (1b,
// true), ints (5), floats (1.5f), doubles (1.5d) and int arrays ([I;1,2,3,4]).
package net.minecraft.nbt;

public class JsonToNBT {
    /** getTagFromJson */
    public static CompoundNBT func_180713_a(String json) {
        String body = json.trim();
        if (!body.startsWith("{") || !body.endsWith("}")) {
            throw new IllegalArgumentException("Expected a compound tag: " + json);
        }
        CompoundNBT tag = new CompoundNBT();
        // a comma inside an int array is followed by its closing bracket before any opening one
        for (String entry : body.substring(1, body.length() - 1).split(",(?![^\\[]*\\])")) {
            if (!entry.trim().isEmpty()) {
                int colon = entry.indexOf(':');
                tag.values().put(entry.substring(0, colon).trim(), value(entry.substring(colon + 1).trim()));
            }
        }
        return tag;
    }

    private static Object value(String text) {
        if (text.startsWith("[I;") && text.endsWith("]")) {
            String[] parts = text.substring(3, text.length() - 1).split(",");
            int[] ints = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                ints[i] = Integer.parseInt(parts[i].trim());
            }
            return ints;
        }
        if (text.equals("true") || text.equals("false")) {
            return (byte) (text.equals("true") ? 1 : 0);
        }
        String number = text.substring(0, text.length() - 1);
        switch (Character.toLowerCase(text.charAt(text.length() - 1))) {
            case 'b':
                return Byte.parseByte(number);
            case 'f':
                return Float.parseFloat(number);
            case 'd':
                return Double.parseDouble(number);
            default:
                return Integer.parseInt(text);
        }
    }
}
