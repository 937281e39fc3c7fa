package comparators;

import java.util.Comparator;

/** Orders queued work by the index of its turn, so a work queue runs it first in, first out. */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((IndexedWork) first).index, ((IndexedWork) second).index);
    }
}
