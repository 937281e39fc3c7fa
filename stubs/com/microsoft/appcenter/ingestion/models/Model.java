// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: a model that writes itself as JSON
// (Model), under the names the callers use.
package com.microsoft.appcenter.ingestion.models;

import org.json.JSONException;
import org.json.JSONStringer;

public interface Model {
    void write(JSONStringer writer) throws JSONException;
}
