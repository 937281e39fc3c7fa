// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
package com.skydoves.balloon;

/** The side of the anchor that the balloon is shown on. */
public enum BalloonAlign {
    START,
    END,
    TOP,
    BOTTOM
}
