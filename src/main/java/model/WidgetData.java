/*
 * Immutable bundle of what a widget shows for the current media: a transport control set, a main
 * action, context and main titles, a secondary label, an artwork URL template and a tune-in
 * request. Equality and hashing cover all seven fields, so two instances built from the same
 * values are interchangeable. Nullable optional fields count as 0 in the hash, while hashCode
 * calls transportControlSet and mainAction directly, so those two must be non-null there.
 */
package model;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import app.player.monitor.PlaylistEvent;

import app.ui.tracks.TrackListUtilsKt;

public final class WidgetData {
    public final FetchDataPreferencesContinuation transportControlSet;
    public final SkipRuleset mainAction;
    public final String mediaContextTitle;
    public final String mediaMainLabel;
    public final MediaSecondaryLabel mediaSecondaryLabel;
    public final String artworkUrlTemplate;
    public final PlaylistEvent tuneInRequest;

    public WidgetData(FetchDataPreferencesContinuation transportControlSet, SkipRuleset mainAction, String mediaContextTitle, String mediaMainLabel, MediaSecondaryLabel mediaSecondaryLabel, String artworkUrlTemplate, PlaylistEvent tuneInRequest) {
        this.transportControlSet = transportControlSet;
        this.mainAction = mainAction;
        this.mediaContextTitle = mediaContextTitle;
        this.mediaMainLabel = mediaMainLabel;
        this.mediaSecondaryLabel = mediaSecondaryLabel;
        this.artworkUrlTemplate = artworkUrlTemplate;
        this.tuneInRequest = tuneInRequest;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetData)) {
            return false;
        }
        WidgetData widgetData = (WidgetData) other;
        // transportControlSet and mainAction are compared by reference rather than with equals, so
        // only the same instance counts as equal; the remaining five fields use null-aware equals.
        if (this.transportControlSet != widgetData.transportControlSet) {
            return false;
        }
        if (this.mainAction != widgetData.mainAction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaContextTitle, widgetData.mediaContextTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaMainLabel, widgetData.mediaMainLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaSecondaryLabel, widgetData.mediaSecondaryLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artworkUrlTemplate, widgetData.artworkUrlTemplate)) {
            return false;
        }
        return Intrinsics.areEqual(this.tuneInRequest, widgetData.tuneInRequest);
    }

    public final int hashCode() {
        int secondaryHash;
        // A 31-multiplier fold in field order: take transportControlSet's hash times 31, add
        // mainAction's, multiply by 31, then add each later field and multiply again. For example
        // hashes 1 and 2 give (2 + 1*31)*31 = 1023 before mediaContextTitle is added.
        int hashCode = (this.mainAction.hashCode() + (this.transportControlSet.hashCode() * 31)) * 31;
        String str = this.mediaContextTitle;
        // A null mediaContextTitle adds 0; mediaMainLabel is then folded in by
        // HashUtils.combineHash with the running value and the multiplier 31.
        int g = HashUtils.combineHash((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.mediaMainLabel);
        MediaSecondaryLabel trackListUtilsKt = this.mediaSecondaryLabel;
        // A null secondary label contributes 0, as do a null artwork template and a null tune-in
        // request below, so absent optional fields still give a stable hash.
        if (trackListUtilsKt == null) {
            secondaryHash = 0;
        } else {
            secondaryHash = trackListUtilsKt.hashCode();
        }
        int withSecondary = (g + secondaryHash) * 31;
        String artwork = this.artworkUrlTemplate;
        int withArtwork = (withSecondary + (artwork == null ? 0 : artwork.hashCode())) * 31;
        PlaylistEvent playlistEvent = this.tuneInRequest;
        // The final field is added without a trailing multiply; every earlier field is followed by
        // *31.
        return withArtwork + (playlistEvent != null ? playlistEvent.hashCode() : 0);
    }

    public final String toString() {
        return "WidgetData(transportControlSet=" + this.transportControlSet + ", mainAction=" + this.mainAction + ", mediaContextTitle=" + this.mediaContextTitle + ", mediaMainLabel=" + this.mediaMainLabel + ", mediaSecondaryLabel=" + this.mediaSecondaryLabel + ", artworkUrlTemplate=" + this.artworkUrlTemplate + ", tuneInRequest=" + this.tuneInRequest + ")";
    }
}
