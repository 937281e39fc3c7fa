package server;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The API server stand-in's answer to one call: a status, a JSON body and any headers. */
public final class Reply {
    final int status;
    final Object body;
    final boolean raw;
    final Map<String, String> headers = new LinkedHashMap<>();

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

    /** One page of the items, as {@link Store#page} cuts it, with the paging headers the app reads. */
    public static Reply paged(List<?> items, int page, int perPage) {
        return ok(Store.page(items, page, perPage)).paging(items.size(), page, perPage);
    }

    /**
     * The paging headers of one page of a total, which the app reads rather than the body: the page,
     * the total, the number of pages and, but on the last page, the next; no page size is one page.
     */
    public Reply paging(int total, int page, int perPage) {
        int pages = perPage <= 0 ? 1 : Math.max(1, (total + perPage - 1) / perPage);
        int current = Math.max(page, 1);
        headers.put("X-Page", String.valueOf(current));
        headers.put("X-Total", String.valueOf(total));
        headers.put("X-Total-Pages", String.valueOf(pages));
        if (current < pages) {
            headers.put("X-Next-Page", String.valueOf(current + 1));
        }
        return this;
    }

    public static Reply notFound() {
        return new Reply(404, Json.object("error", "not found"));
    }

    /** A failed form, as the app's error reader takes it: {"errors":{field:[message]}}. */
    public static Reply errors(String field, String message) {
        return new Reply(422, Json.object("errors", Json.object(field, Collections.singletonList(message))));
    }
}
