package app.streams;

import billing.Consumer;

/**
 * A stream of values inside the app as the channel lists read it: the last value published, and
 * listeners that get each one that follows. The app's streams (billing.BillingClient) are these.
 */
public abstract class ValueStream {
    public volatile Object value;

    public abstract void addListener(Consumer listener);
}
