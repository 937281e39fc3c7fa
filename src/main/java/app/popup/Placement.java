package app.popup;

import app.tooltip.TooltipPosition;

/** The edges a tip can point from, under the name the channel list uses for them. */
public final class Placement {
    public static final TooltipPosition TOP = TooltipPosition.TOP;

    private Placement() {
    }
}
