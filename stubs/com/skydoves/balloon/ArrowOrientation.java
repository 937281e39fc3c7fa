// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
package com.skydoves.balloon;

/** The side of the balloon that carries the arrow. */
public enum ArrowOrientation {
    BOTTOM,
    TOP,
    START,
    END
}
