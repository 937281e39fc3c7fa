// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: the MIME
// type helpers (MimeTypes).
package com.google.android.exoplayer2.util;

public final class MimeTypes {
    private MimeTypes() {
    }

    /** The track type (C.TRACK_TYPE_*) of a MIME type, from its top-level type; -1 when unknown. */
    public static int getTrackType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return -1;
        }
        int slash = mimeType.indexOf('/');
        String topLevelType = slash == -1 ? mimeType : mimeType.substring(0, slash);
        switch (topLevelType) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "image":
                return 4;
            default:
                // Only the application types listed here are known, so other types that ExoPlayer
                // counts as text, such as application/x-quicktime-tx3g, give -1 in this stub.
                switch (mimeType) {
                    case "application/x-subrip":
                    case "application/ttml+xml":
                    case "application/cea-608":
                    case "application/cea-708":
                    case "application/x-mp4-vtt":
                    case "application/pgs":
                    case "application/dvbsubs":
                        return 3;
                    case "application/id3":
                    case "application/x-emsg":
                    case "application/x-scte35":
                        return 5;
                    case "application/x-camera-motion":
                        return 6;
                    default:
                        return -1;
                }
        }
    }
}
