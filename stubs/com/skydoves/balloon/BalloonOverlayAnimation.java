// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
package com.skydoves.balloon;

/** How the overlay behind the balloon comes in. */
public enum BalloonOverlayAnimation {
    NONE,
    FADE
}
