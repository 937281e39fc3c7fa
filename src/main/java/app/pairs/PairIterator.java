package app.pairs;

/**
 * Iterates an array that holds keys and values in alternating slots, yielding one Pair per
 * key/value couple; the array length must be even.
 */
public final class PairIterator extends ArrayIterator {

    public final SlugContinuation pairFactory;

    public PairIterator(SlugContinuation slugContinuation) {
        this.pairFactory = slugContinuation;
    }

    @Override
    public final Object next() {
        // Keys and values sit in consecutive slots, so each step consumes two.
        int i = this.index;
        this.index = i + 2;
        Object[] objArr = this.array;
        return new Pair(this.pairFactory, objArr[i], objArr[i + 1]);
    }
}
