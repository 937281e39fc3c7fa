// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
package com.skydoves.balloon;

/**
 * How a placement's offsets are read: against the anchor's edges, as plain drop-down offsets, or
 * against the anchor's centre.
 */
public enum PlacementType {
    ALIGNMENT,
    DROPDOWN,
    CENTER
}
