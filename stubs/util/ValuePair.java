// Stand-in for AndroidX core (androidx.core:core, an AAR only): a pair of values
// (androidx.core.util.Pair), under the name its caller uses.
package util;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
