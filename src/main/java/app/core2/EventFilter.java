/*
 * Contract for per-event filters: filter returns a JsonWriter verdict, and reset clears any
 * per-period state. The constants are shared verdicts whose first argument is the outcome code.
 * Code 1 passes the event, and codes 2 to 6 and 8 mark drops.
 */
package app.core2;

import app.ui.ext.JsonWriter;

public abstract interface EventFilter {
    public static final JsonWriter PASS = new JsonWriter(1, null, 18);
    public static final JsonWriter DROP_LIMIT = new JsonWriter(2, null, 18);
    public static final JsonWriter DROP_EMPTY = new JsonWriter(3, null, 18);
    public static final JsonWriter DROP_UNIQUE = new JsonWriter(4, null, 18);
    public static final JsonWriter DROP_COUNT = new JsonWriter(5, null, 18);
    public static final JsonWriter DROP_NAME = new JsonWriter(6, null, 18);
    public static final JsonWriter DROP_ERROR = new JsonWriter(8, null, 18);

    public abstract JsonWriter filter(EventRecord event);
    public abstract void reset();
}
