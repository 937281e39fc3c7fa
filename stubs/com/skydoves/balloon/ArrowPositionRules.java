// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
package com.skydoves.balloon;

/** Whether the arrow is placed along the balloon or points at the anchor's centre. */
public enum ArrowPositionRules {
    ALIGN_BALLOON,
    ALIGN_ANCHOR
}
