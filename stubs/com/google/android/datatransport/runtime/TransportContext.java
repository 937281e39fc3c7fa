// Stand-in for Firebase data transport's (com.google.android.datatransport:transport-runtime)
// TransportContext: the backend an event goes to, its extras and its priority.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/**
 * Holds an event's backend name, optional extras and priority; this stub is one final class,
 * whereas the library's TransportContext is abstract and built by AutoValue, with the same builder
 * checks.
 */
public final class TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    private TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static Builder builder() {
        return new Builder().setPriority(Priority.DEFAULT);
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }

    public Priority getPriority() {
        return priority;
    }

    public static final class Builder {
        private String backendName;
        private byte[] extras;
        private Priority priority;

        public Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        public Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        public Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        public TransportContext build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties:"
                        + (backendName == null ? " backendName" : "") + (priority == null ? " priority" : ""));
            }
            return new TransportContext(backendName, extras, priority);
        }
    }
}
