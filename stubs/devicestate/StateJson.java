// Stand-in for the Open Measurement SDK's view state JSON helper (shipped obfuscated inside each ad
// SDK), under the name its callers use.
package devicestate;

import org.json.JSONException;
import org.json.JSONObject;

public final class StateJson {
    private StateJson() {}

    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject state = new JSONObject();
        try {
            state.put("x", x);
            state.put("y", y);
            state.put("width", width);
            state.put("height", height);
        } catch (JSONException e) {
            // Only finite ints are put, which a JSONObject always takes.
        }
        return state;
    }
}
