// Stand-in for the Play Billing Library's internal immutable list (com.android.billingclient:billing,
// served only as an AAR), under the name the shrinker gave it.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Arrays;

public final class zzu<E> extends AbstractList<E> {
    private static final zzu<Object> EMPTY = new zzu<>(new Object[0]);

    private final Object[] elements;

    private zzu(Object[] elements) {
        this.elements = elements;
    }

    /** The empty list. */
    @SuppressWarnings("unchecked")
    public static <E> zzu<E> zzk() {
        return (zzu<E>) EMPTY;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(elements);
    }
}
