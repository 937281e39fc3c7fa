package converter;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The channel table's converter for its image map, stored as one JSON object; the insert adapter
 * writes the other way. The kind tells the merged converters apart and is all an instance holds.
 */
public final class MapConverter {
    public final int kind;

    public MapConverter(int kind) {
        this.kind = kind;
    }

    /**
     * A map stored as "" was null when written, so it reads back as null; keys keep the stored
     * order.
     */
    public static LinkedHashMap<String, String> toMap(String json) {
        if (json.isEmpty()) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            return map;
        } catch (JSONException e) {
            throw new IllegalStateException("Stored images are not a JSON object: " + json, e);
        }
    }
}
