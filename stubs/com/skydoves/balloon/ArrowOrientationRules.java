// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
package com.skydoves.balloon;

/** Whether the arrow may flip to the side facing the anchor, or keeps the side it was given. */
public enum ArrowOrientationRules {
    ALIGN_ANCHOR,
    ALIGN_FIXED
}
