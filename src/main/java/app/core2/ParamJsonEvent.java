/*
 * Stores one integer with a kind and adds it to the JSON from JsonBuilder.toJson. Kind 0 writes it
 * as fl.error.count; any other kind writes fl.app.orientation.
 */
package app.core2;

import org.json.JSONException;
import org.json.JSONObject;

import json.JsonBuilder;

public final class ParamJsonEvent extends JsonBuilder {

    public final int kind;
    public final int value;

    public ParamJsonEvent(int value, int kind) {
        this.kind = kind;
        // Only kind 1 clamps: value -3 with kind 1 stores 0, while with kind 0 it stays -3.
        switch (kind) {
            case 1:
                // Negative values are clamped to zero
                if (value < 0) {
                    value = 0;
                }

                this.value = value;
                break;
            default:
                this.value = value;
        }

    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json;
        switch (this.kind) {
            default:
                json = super.toJson();
                json.put("fl.app.orientation", this.value);
                return json;
            case 0:
                json = super.toJson();
                json.put("fl.error.count", this.value);
                return json;
        }
    }
}
