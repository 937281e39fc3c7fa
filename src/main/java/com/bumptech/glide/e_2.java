package com.bumptech.glide;

import app.mapping.TrackMappingKt;
import app.model2.Track2;
import app.player.monitor.PlayerContextType;
import com.facebook.appevents.UpcomingEventMappingKt;
import com.obrezo.framework.shared.dto.TrackWithContextDto;
import java.io.Closeable;
import com.clevertap.android.sdk.validation.ValidationResult;
import org.joda.time.Duration;

/**
 * Static helpers that the shipped code filed under this name: d is the analytics code's quiet
 * close of the streams it opens; o is the profile code's validation error (CleverTap's
 * ValidationResultFactory.create); J the track mapping that the routines, events and episodes share.
 */
public final class e_2 {
    private e_2() {
    }

    // The analytics code's report of an upload its server refused while a session runs (the
    // error task, app.core2.HttpErrorTask; outside a session the error is stored for later
    // instead). A plain stand-in for the analytics SDK: the error goes to the SDK's log at error
    // level, with the status, the report it was about and whether the upload was streamed.
    public static void c(int code, String message, String reportIdentifier, boolean streaming) {
        util.Utils.log(android.util.Log.ERROR, "Analytics " + (streaming ? "streaming " : "") + "HTTP error " + code
                + " for report " + reportIdentifier + ": " + message);
    }

    // The ad measurement code's output device status on a TV; 1 is "no output device" in its
    // status table (devicestate.OutputSwitchMap), 2 a device that shows the ad.
    public static int a = 2;

    // Called from finally blocks: a stream that was never opened is skipped, and a failure to
    // close must not hide the outcome of the block.
    public static void d(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }

    // The analytics code's check before it reads or writes its files: disk work must not block
    // the main thread.
    public static void b() {
        if (android.os.Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Must be called from a background thread!");
        }
    }

    public static ValidationResult o(String[] values, int errorCode, int messageCode) {
        return new ValidationResult(errorCode, messageCode, values);
    }

    /**
     * A track the API sends with its player context, as the player holds it; eventId is the
     * scheduled event it belongs to, or null outside an event.
     */
    public static Track2 J(TrackWithContextDto dto, Long eventId) {
        Duration length = dto.lengthSeconds != null ? Duration.standardSeconds(dto.lengthSeconds) : null;
        return new Track2(playerContextType(dto.playerContext), UpcomingEventMappingKt.parseApiDateTime(dto.expiresOn),
                UpcomingEventMappingKt.parseApiDateTime(dto.startsAt), eventId, dto.id, length, dto.displayTitle, dto.displayArtist,
                dto.mix, TrackMappingKt.contentAccessibilityAt(dto.contentAccessibility),
                dto.content != null ? TrackMappingKt.toContent(dto.content) : null,
                dto.votes != null ? TrackMappingKt.toTrackVotes(dto.votes) : null,
                dto.artist != null ? TrackMappingKt.toArtist(dto.artist) : null, dto.images);
    }

    // The API names the context in lower case; an unknown or missing one plays from no context.
    private static PlayerContextType playerContextType(String name) {
        if (name != null) {
            for (PlayerContextType type : PlayerContextType.values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
        }
        return PlayerContextType.None;
    }

    // Compose text's resolveDefaults, which the shrinker filed here: the style over the defaults,
    // its own set values winning. Text direction is resolved only when text is laid out, which
    // nothing here does.
    public static androidx.compose.ui.text.TextStyle B(androidx.compose.ui.text.TextStyle style, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return androidx.compose.ui.text.TextStyle.Companion.getDefault().merge(style);
    }

    // A compose-hosted fragment's view: its content in a ComposeView on the fragment's context.
    public static android.view.View n(androidx.fragment.app.Fragment fragment, androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        androidx.compose.ui.platform.ComposeView composeView = new androidx.compose.ui.platform.ComposeView(fragment.requireContext());
        composeView.setContent(content);
        return composeView;
    }

    /** Room's CursorUtil.getColumnIndexOrThrow, as the stored player context's reader names it. */
    public static int z(android.database.Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
