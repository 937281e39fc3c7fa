// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: the check (StateVerifier)
// that a pooled instance is not used once it went back to its pool.
package com.bumptech.glide.util.pool;

public final class StateVerifier {
    private volatile boolean isReleased;

    public void setRecycled(boolean isRecycled) {
        this.isReleased = isRecycled;
    }
}
