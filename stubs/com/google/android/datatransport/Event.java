// Stand-in for Firebase data transport's (com.google.android.datatransport:transport-api) Event:
// an SDK's payload with its event code and priority.
package com.google.android.datatransport;

public abstract class Event<T> {
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();
}
