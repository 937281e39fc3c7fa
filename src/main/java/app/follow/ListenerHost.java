package app.follow;

import java.util.List;

import billing.Consumer;

/**
 * Holds the consumers told of its values: the followed channels manager, whose wrapper and the
 * player screen add their callbacks straight to this list. The list is copied on write, so a
 * consumer may add or remove one while the values are handed out.
 */
public interface ListenerHost {
    List<Consumer> getListeners();
}
