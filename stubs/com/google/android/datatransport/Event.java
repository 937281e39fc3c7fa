// Stand-in for Google's data transport (com.google.android.datatransport:transport-api / transport-runtime), served only as AARs: nothing is sent.
package com.google.android.datatransport;

/** One event to send: its payload and its priority. */
public final class Event<T> {
    private final Integer code;
    private final T payload;
    private final Priority priority;

    private Event(Integer code, T payload, Priority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    public static <T> Event<T> ofData(T payload) {
        return new Event<>(null, payload, Priority.DEFAULT);
    }

    /** The SDK's own code for the event; null for plain data. */
    public Integer getCode() {
        return code;
    }

    public T getPayload() {
        return payload;
    }

    public Priority getPriority() {
        return priority;
    }
}
