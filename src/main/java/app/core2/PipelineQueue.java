/*
 * Concrete pipeline stage whose mode is fixed by the constructor used. Built on a Pipeline, it is
 * mode 0 and handles each event by dispatching a SkipRuleset of kind 13. Built on another
 * PipelineQueue, it is mode 1, gets an attribute map and an ordered list of five filters, and
 * handles events as kind 11. The two static arrays list default event payloads: a primary set and
 * one holding only the origin attribute.
 */
package app.core2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;

public final class PipelineQueue extends Pipeline {
    public final int mode;
    public Object filters;
    public AbstractMap attributes;
    public static final EventPayload[] DEFAULT_FILTERS_PRIMARY = {
            EventPayload.SESSION_INFO, EventPayload.APP_INFO, EventPayload.REPORTED_ID, EventPayload.DEVICE_PROPERTIES, EventPayload.NOTIFICATION, EventPayload.REFERRER, EventPayload.LAUNCH_OPTIONS, EventPayload.CONSENT, EventPayload.APP_STATE,
            EventPayload.NETWORK, EventPayload.LOCALE, EventPayload.TIMEZONE, EventPayload.APP_ORIENTATION, EventPayload.DYNAMIC_SESSION_INFO, EventPayload.LOCATION, EventPayload.USER_ID, EventPayload.BIRTHDATE, EventPayload.GENDER
    };
    public static final EventPayload[] DEFAULT_FILTERS_SECONDARY = {EventPayload.ORIGIN_ATTRIBUTE};

    public PipelineQueue(Pipeline upstream) {
        super(upstream);
        mode = 0;
    }

    /**
     * The overload is chosen by the argument's declared type, so a PipelineQueue passed through a
     * Pipeline-typed variable gets mode 0.
     */
    public PipelineQueue(PipelineQueue upstream) {
        super(upstream);
        mode = 1;
        AbstractMap attributeMap = new HashMap();
        this.attributes = attributeMap;
        ArrayList filterList = new ArrayList();
        this.filters = filterList;
        // Filters are stored in this order: event limit, error limit, origin, session properties,
        // then user property validation.
        filterList.add(new EventLimitFilter());
        ErrorLimitFilter errorLimitFilter = new ErrorLimitFilter();
        errorLimitFilter.errorCount = 0;
        filterList.add(errorLimitFilter);
        filterList.add(new OriginFilter());
        filterList.add(new SessionPropertiesFilter());
        filterList.add(new UserPropertyValidator());
    }

    @Override
    public final void handle(EventRecord event) {
        switch (mode) {
            case 0:
                SkipRuleset task = new SkipRuleset(13, this, event, false);
                dispatch(task);
                return;
            default:
                task = new SkipRuleset(11, this, event, false);
                dispatch(task);
        }
    }
}
