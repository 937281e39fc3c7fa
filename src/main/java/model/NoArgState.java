/*
 * Two fixed MediaSecondaryLabel instances with no fields; with no equals override they compare by
 * identity, so standard never equals alternate.
 */
package model;

import app.ui.tracks.TrackListUtilsKt;

public final class NoArgState extends MediaSecondaryLabel {
    public static final NoArgState standard = new NoArgState();
    public static final NoArgState alternate = new NoArgState();
}
