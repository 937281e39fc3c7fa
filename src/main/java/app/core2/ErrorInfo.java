package app.core2;

import java.util.HashMap;
import java.util.List;

import json.JsonBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An error as the SDK reports it: its message and time, its type ("uncaught" for a crash, else the
 * id the app gave), the throwable's class name and the throwable, the default and the caller's
 * parameters, and the breadcrumbs left before it.
 */
public final class ErrorInfo extends JsonBuilder {
    public final String message;
    public final long timestamp;
    public final String type;
    public final String name;
    public final Throwable throwable;
    public final HashMap defaultParams;
    public final HashMap params;
    public final List breadcrumbs;

    public ErrorInfo(String message, long timestamp, String type, String name, Throwable throwable,
            HashMap defaultParams, HashMap params, List breadcrumbs) {
        this.message = message;
        this.timestamp = timestamp;
        this.type = type;
        this.name = name;
        this.throwable = throwable;
        this.defaultParams = defaultParams;
        this.params = params;
        this.breadcrumbs = breadcrumbs;
    }

    // Written under the same "fl.error." keys as the error count.
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.error.id", type);
        json.put("fl.error.message", message);
        json.put("fl.error.timestamp", timestamp);
        json.put("fl.error.name", name);
        if (params != null) {
            json.put("fl.error.params", new JSONObject(params));
        }
        if (defaultParams != null) {
            json.put("fl.error.default.params", new JSONObject(defaultParams));
        }
        JSONArray crumbs = new JSONArray();
        if (breadcrumbs != null) {
            for (Object crumb : breadcrumbs) {
                crumbs.put(String.valueOf(crumb));
            }
        }
        json.put("fl.error.breadcrumbs", crumbs);
        return json;
    }
}
