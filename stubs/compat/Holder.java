// Stand-in for a value built once and handed out after (the holder the shrinker kept for a
// Kotlin top-level val), under the name its callers use.
package compat;

public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
