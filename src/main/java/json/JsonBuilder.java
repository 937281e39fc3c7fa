package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the records that are stored by row id and written out as JSON. Subclasses add their own
 * fields to the object that this one starts.
 */
public class JsonBuilder {
    /** The kind of record, given by each subclass. */
    public final int kind;
    /** The row id; 0 until the record has been stored, so that storing it makes a new row. */
    public int id;

    public JsonBuilder() {
        this(0);
    }

    public JsonBuilder(int kind) {
        this.kind = kind;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject();
    }
}
