package viewmodel;

import java.util.List;

/**
 * The items loaded so far, in the order the pages brought them.
 */
public final class ContentLoaded extends ContentState {
    public final List items;

    public ContentLoaded(List items) {
        this.items = items;
    }
}
