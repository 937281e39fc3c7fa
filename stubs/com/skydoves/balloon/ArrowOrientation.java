// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
package com.skydoves.balloon;

/** The side of the balloon that carries the arrow. */
public enum ArrowOrientation {
    BOTTOM,
    TOP,
    START,
    END;

    // Kotlin's companion object, under the name the show steps read it by.
    public static final Companion resolver = new Companion();

    public static final class Companion {
        /** In a right-to-left layout START and END trade places. */
        public ArrowOrientation getRTLSupportOrientation(ArrowOrientation orientation, boolean rtl) {
            if (!rtl) {
                return orientation;
            }
            if (orientation == START) {
                return END;
            }
            return orientation == END ? START : orientation;
        }
    }
}
