package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;

import app.model2.RadioRoutine;
import appcontext.AppContext;
import com.bumptech.glide.e_2;
import com.obrezo.framework.networking.dataTransferObjects.RadioRoutineDto;
import com.obrezo.framework.shared.dto.TrackWithContextDto;

import java.util.ArrayList;

/**
 * The analytics SDK's own preferences (its run times and last errors), under this merged name;
 * the shrunk members are the ones its readers call. They are kept apart from the app's settings in
 * the SDK's preferences file. p0 is the radio routines' mapping, filed under the same name.
 */
public final class n_2 {
    private static final String FILE = "FLURRY_SHARED_PREFERENCES";

    private n_2() {
    }

    private static SharedPreferences preferences() {
        return AppContext.context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void J(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void K(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public static void L(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static int P(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static long Q(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    /**
     * A channel's routine as the API sends it, as the player holds it: its tracks mapped the way
     * the playlist routines map theirs, outside any scheduled event.
     */
    public static RadioRoutine p0(RadioRoutineDto dto) {
        ArrayList tracks = new ArrayList(dto.tracks.size());
        for (TrackWithContextDto track : dto.tracks) {
            tracks.add(e_2.J(track, null));
        }
        return new RadioRoutine(dto.routineId, dto.channelId, UpcomingEventMappingKt.parseApiDateTime(dto.expiresOn), tracks);
    }

    /**
     * Compose's rememberSaveable as lowered callers reach it: the value init builds is remembered
     * until an input changes. The stand-in runtime keeps no saved-state registry, so the saver is
     * carried along but nothing outlives the composition. Bit 1 of defaults means no saver given.
     */
    public static Object o0(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, kotlin.jvm.functions.Function0 init,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new Object[]{init.invoke(), (defaults & 2) != 0 ? null : saver};
            composer.updateRememberedValue(remembered);
        }
        return ((Object[]) remembered)[0];
    }
}
