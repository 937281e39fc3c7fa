package app.follow;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import billing.Consumer;

/**
 * Holds the consumers told of its values. The list is copied on write, so a consumer may add or
 * remove one while the values are handed out.
 */
public final class ListenerHost {
    public final List<Consumer> listeners = new CopyOnWriteArrayList<>();
}
