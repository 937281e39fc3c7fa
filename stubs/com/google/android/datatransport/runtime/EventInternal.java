// Stand-in for com.google.android.datatransport.runtime.EventInternal (Google's data transport
// runtime, served only as an AAR): one event as it is handed to a transport backend. The builder
// checks the required properties before it makes one.
package com.google.android.datatransport.runtime;

import java.util.Map;

/**
 * Holds one event for a transport backend; only the builder checks required fields.
 */
public final class EventInternal {
    private final String transportName;
    private final Integer code;
    private final EncodedPayload encodedPayload;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> autoMetadata;

    /**
     * Public and unchecked here, unlike the SDK's event, which comes from its builder; a null
     * eventMillis or uptimeMillis throws NullPointerException on unboxing.
     */
    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, Long eventMillis,
            Long uptimeMillis, Map<?, ?> autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        @SuppressWarnings("unchecked")
        Map<String, String> metadata = (Map<String, String>) autoMetadata;
        this.autoMetadata = metadata;
    }

    public String getTransportName() {
        return transportName;
    }

    public Integer getCode() {
        return code;
    }

    public EncodedPayload getEncodedPayload() {
        return encodedPayload;
    }

    public long getEventMillis() {
        return eventMillis;
    }

    public long getUptimeMillis() {
        return uptimeMillis;
    }

    public Map<String, String> getAutoMetadata() {
        return autoMetadata;
    }

    public static Builder builder() {
        return new Builder().setAutoMetadata(new java.util.HashMap<String, String>());
    }

    public static final class Builder {
        private String transportName;
        private Integer code;
        private EncodedPayload encodedPayload;
        private Long eventMillis;
        private Long uptimeMillis;
        private Map<String, String> autoMetadata;

        public Builder setTransportName(String transportName) {
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            this.transportName = transportName;
            return this;
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setEncodedPayload(EncodedPayload encodedPayload) {
            if (encodedPayload == null) {
                throw new NullPointerException("Null encodedPayload");
            }
            this.encodedPayload = encodedPayload;
            return this;
        }

        public Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        public Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        public Builder setAutoMetadata(Map<String, String> autoMetadata) {
            if (autoMetadata == null) {
                throw new NullPointerException("Null autoMetadata");
            }
            this.autoMetadata = autoMetadata;
            return this;
        }

        public EventInternal build() {
            if (transportName == null || encodedPayload == null || eventMillis == null || uptimeMillis == null
                    || autoMetadata == null) {
                // The SDK's message lists each missing property; this stub lists none.
                throw new IllegalStateException("Missing required properties");
            }
            return new EventInternal(transportName, code, encodedPayload, eventMillis, uptimeMillis, autoMetadata);
        }
    }
}
