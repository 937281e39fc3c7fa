package app.core2;

import java.util.Map;

/**
 * The kinds of records an analytics report is made of: for each required and optional kind it
 * keeps the latest record, then hands the record on upstream.
 */
public final class FieldSchema {
    /** Every report holds these eighteen kinds. */
    public static final EventPayload[] REQUIRED = {
            EventPayload.SESSION_INFO, EventPayload.APP_INFO, EventPayload.REPORTED_ID, EventPayload.DEVICE_PROPERTIES,
            EventPayload.NOTIFICATION, EventPayload.REFERRER, EventPayload.LAUNCH_OPTIONS, EventPayload.CONSENT,
            EventPayload.APP_STATE, EventPayload.NETWORK, EventPayload.LOCALE, EventPayload.TIMEZONE,
            EventPayload.APP_ORIENTATION, EventPayload.DYNAMIC_SESSION_INFO, EventPayload.LOCATION,
            EventPayload.USER_ID, EventPayload.BIRTHDATE, EventPayload.GENDER
    };
    public static final EventPayload[] OPTIONAL = {EventPayload.ORIGIN_ATTRIBUTE};

    public final Object upstream;
    public Object requiredFields;
    public Object optionalFields;

    public FieldSchema(Object upstream) {
        this.upstream = upstream;
    }

    public void accept(EventRecord event) {
        EventPayload kind = event.buildRecord();
        keepLatest(requiredFields, kind, event);
        keepLatest(optionalFields, kind, event);
        if (upstream instanceof FieldSchema) {
            ((FieldSchema) upstream).accept(event);
        } else if (upstream instanceof PipelineNode) {
            ((PipelineNode) upstream).accept(event);
        }
    }

    private static void keepLatest(Object fields, EventPayload kind, EventRecord event) {
        if (fields instanceof Map && ((Map<?, ?>) fields).containsKey(kind)) {
            ((Map<EventPayload, Object>) fields).put(kind, event);
        }
    }
}
