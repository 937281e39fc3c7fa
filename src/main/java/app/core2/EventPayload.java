package app.core2;

/**
 * The kinds of data an analytics record carries; each record names its kind, and the pipeline's
 * schema and collectors keep the latest record of the kinds they hold.
 */
public enum EventPayload {
    SESSION_INFO,
    APP_INFO,
    REPORTED_ID,
    DEVICE_PROPERTIES,
    NOTIFICATION,
    REFERRER,
    LAUNCH_OPTIONS,
    CONSENT,
    APP_STATE,
    NETWORK,
    LOCALE,
    TIMEZONE,
    APP_ORIENTATION,
    DYNAMIC_SESSION_INFO,
    LOCATION,
    USER_ID,
    BIRTHDATE,
    GENDER,
    ORIGIN_ATTRIBUTE,
    USER_PROPERTY,
    EVENTS_SUMMARY,
    SESSION_PROPERTIES,
    SESSION_PROPERTIES_PARAMS,
    SESSION_ID,
    ANALYTICS_EVENT,
    ANALYTICS_ERROR,
    FLUSH_FRAME,
    FRAME_COUNTER,
    NUM_ERRORS,
    PREVIOUS_SUCCESSFUL_REPORT,
    REPORTING,
    CCPA_OPTOUT,
    CCPA_DELETION
}
