package comparators;

/** A piece of queued work with the index of its turn. */
public final class IndexedWork {
    public final long index;
    public final Runnable work;

    public IndexedWork(long index, Runnable work) {
        this.index = index;
        this.work = work;
    }
}
