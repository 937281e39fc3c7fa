// Stand-in for ExoPlayer (com.google.android.exoplayer2), which comes only as an AAR: its
// constants for times that are not known and for the end of a source.
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
