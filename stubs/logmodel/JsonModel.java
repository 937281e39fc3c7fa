// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: a model that writes itself as JSON
// (Model), under the names the callers use.
package logmodel;

import org.json.JSONException;
import org.json.JSONStringer;

public interface JsonModel {
    void write(JSONStringer writer) throws JSONException;
}
