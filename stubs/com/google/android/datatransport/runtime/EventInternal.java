// Stand-in for com.google.android.datatransport.runtime.EventInternal (Google's data transport
// runtime, served only as an AAR): one event as it is handed to a transport backend. The builder
// checks the required properties before it makes one.
package com.google.android.datatransport.runtime;

import java.util.Map;

public final class EventInternal {
    private final String transportName;
    private final Integer code;
    private final EncodedPayload encodedPayload;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> autoMetadata;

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
}
