/*
 * Reads the platform scroll friction once, at class load, into mFlingFriction.
 */
package app.motion;

import android.view.ViewConfiguration;

public abstract class FlingFriction {
    public static final float mFlingFriction;

    static {
        mFlingFriction = ViewConfiguration.getScrollFriction();
    }
}
