// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR, under the name its
// caller uses: the log serializer's one-log form (DefaultLogSerializer.serializeLog), which the
// shrinker made static. Each log is written as one JSON object.
package format;

import com.microsoft.appcenter.ingestion.models.Log;
import org.json.JSONException;
import org.json.JSONStringer;

public final class EntryFormatter {
    private EntryFormatter() {
    }

    public static String format(Log log) throws JSONException {
        JSONStringer writer = new JSONStringer();
        writer.object();
        log.write(writer);
        writer.endObject();
        return writer.toString();
    }
}
