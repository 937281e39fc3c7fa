package server;

import java.util.Collections;

/** The API server stand-in's answer to one call: a status and a JSON body. */
public final class Reply {
    final int status;
    final Object body;
    final boolean raw;

    private Reply(int status, Object body) {
        this(status, body, false);
    }

    private Reply(int status, Object body, boolean raw) {
        this.status = status;
        this.body = body;
        this.raw = raw;
    }

    /** A body that is plain text, not JSON, where the app compares the text itself. */
    public static Reply text(int status, String body) {
        return new Reply(status, body, true);
    }

    public static Reply ok(Object body) {
        return new Reply(200, body);
    }

    public static Reply status(int status, Object body) {
        return new Reply(status, body);
    }

    public static Reply notFound() {
        return new Reply(404, Json.object("error", "not found"));
    }

    /** A failed form, as the app's error reader takes it: {"errors":{field:[message]}}. */
    public static Reply errors(String field, String message) {
        return new Reply(422, Json.object("errors", Json.object(field, Collections.singletonList(message))));
    }
}
