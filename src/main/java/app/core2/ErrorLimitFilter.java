/*
 * Event filter that caps counted error reports per flush period and reports the running count when
 * a flush frame passes through.
 */
package app.core2;

import app.ui.ext.JsonWriter;

public final class ErrorLimitFilter implements EventFilter {
    public int errorCount;

    @Override
    public final JsonWriter filter(EventRecord event) {
        // A flush frame is answered with a pass verdict carrying the current count, wrapped as
        // ParamJsonEvent(count, 0) inside AppEvent kind 4.
        if (event.buildRecord().equals(EventPayload.FLUSH_FRAME)) {
            int count = this.errorCount;
            ParamJsonEvent jsonString = new ParamJsonEvent(count, 0);
            AppEvent appEvent = new AppEvent(jsonString, 4);
            return new JsonWriter(1, appEvent, 18);
        }
        boolean equals = event.buildRecord().equals(EventPayload.ANALYTICS_ERROR);
        JsonWriter pass = PASS;
        if (!equals) {
            return pass;
        }
        String errorName = "uncaught";
        String s = ((ErrorInfo) event.payload).type;
        if (errorName.equals(s)) {
            return pass;
        }
        // The post-increment compares the old value, so counts 0 to 49 pass and the 51st counted
        // error onward is dropped; errors of type "uncaught" return before this and are never
        // counted.
        if (errorCount++ >= 50) {
            return DROP_ERROR;
        }
        return pass;
    }

    @Override
    public final void reset() {
        errorCount = 0;
    }
}
