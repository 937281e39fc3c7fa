package converter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The channel table's converter for its similar channel ids, stored as a JSON array of decimal
 * strings; the insert adapter writes the other way. The kind tells the merged converters apart.
 */
public final class ListConverter {
    public final int kind;

    public ListConverter(int kind) {
        this.kind = kind;
    }

    /** A list stored as "" was null when written, so it reads back as null; "[]" is empty. */
    public static ArrayList<Long> toList(String json) {
        if (json.isEmpty()) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            ArrayList<Long> ids = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                ids.add(Long.parseLong(array.getString(i)));
            }
            return ids;
        } catch (JSONException e) {
            throw new IllegalStateException("Stored similar channels are not a JSON array: " + json, e);
        }
    }
}
