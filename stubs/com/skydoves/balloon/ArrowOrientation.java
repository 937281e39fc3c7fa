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

    // Its RTL swap is inlined in the show step that reads it, so it holds no members here.
    public static final class Companion {
    }
}
