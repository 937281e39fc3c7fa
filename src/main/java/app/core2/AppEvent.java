/*
 * Wraps a JSON payload builder with an integer type id, and buildRecord turns that id into an
 * EventPayload constant. The static factories build the payload objects and pick the id: type 14
 * for a code and message, type 21 for session data, and type 8 for app info. sendAppInfo reads the
 * version name, version code and package name from the looked-up PackageInfo, builds a type-8
 * event and hands it to the ServiceHolder singleton. The resolved version name is cached on the
 * ChannelAvailability singleton, and that cache is read and written only while holding that
 * singleton's lock.
 */
package app.core2;

import app.AppContext;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import collect.Maps;
import com.bumptech.glide.c_2;
import compat.PackageInfoVersions;
import json.JsonBuilder;
import java.util.HashMap;

public final class AppEvent extends EventRecord {
    public static int instanceCount;
    /**
     * Chooses the EventPayload that buildRecord returns; the factories in this class set it to 8,
     * 14 or 21.
     */
    public final int typeId;

    public AppEvent(JsonBuilder payload, int typeId) {
        super(payload);
        this.typeId = typeId;
    }

    /**
     * Builds a map with one entry whose key is "value".
     */
    public static HashMap singleValueMap(String value) {
        return Maps.mapOf("value", value);
    }

    /**
     * Type 14 maps to FLUSH_FRAME in buildRecord.
     */
    public static AppEvent ofCodeAndMessage(int code, String message) {
        FlushFrameData job = new FlushFrameData();
        job.code = code;
        job.message = message;
        return new AppEvent(job, 14);
    }

    /**
     * Type 21 maps to SESSION_ID in buildRecord.
     */
    public static AppEvent createSessionEvent(long sessionId, long durationMs, long timestampMs, int eventCount) {
        SessionIdData job = new SessionIdData(sessionId, durationMs, timestampMs, eventCount);
        return new AppEvent(job, 21);
    }

    /**
     * Builds the app-info event on the calling thread and forwards it; the version-name lookup is
     * serialized on the ChannelAvailability instance.
     */
    public static void sendAppInfo() {
        ChannelAvailability availability = ChannelAvailability.getInstance();
        String buildInfo;
        String versionName;
        synchronized (availability) {
            buildInfo = null;
            boolean empty = TextUtils.isEmpty(null);
            if (!empty) {
                versionName = null;
            } else if (!TextUtils.isEmpty(availability.cachedVersionName)) {
                versionName = availability.cachedVersionName;
            } else {
                // resolve and cache the version name, falling back to the version code
                PackageInfo info = c_2.h(AppContext.context);
                if (info != null) {
                    versionName = info.versionName;
                    // With no versionName, the numeric code stands in for it: code 42 gives "42",
                    // and code 0 gives "Unknown".
                    if (versionName == null) {
                        long code;
                        // From API 28 the long version code is read through PackageInfoVersions;
                        // older releases only expose the int versionCode field.
                        if (Build.VERSION.SDK_INT >= 28) {
                            code = PackageInfoVersions.longVersionCode(info);
                        } else {
                            code = info.versionCode;
                        }
                        if (code != 0L) {
                            versionName = String.valueOf(code);
                        } else {
                            versionName = "Unknown";
                        }
                    }
                } else {
                    versionName = "Unknown";
                }
                // Stored while the lock is still held, so concurrent callers see either no cached
                // name or the full one.
                availability.cachedVersionName = versionName;
            }
        }
        ChannelAvailability.getInstance();
        if (TextUtils.isEmpty(null)) {
            // TextUtils.isEmpty returns true for null, so buildInfo reaches AppInfoData as an
            // empty string.
            buildInfo = "";
        }
        PackageInfo packageInfo = c_2.h(AppContext.context);
        // Stays 0 when no PackageInfo is found, which yields the string "0".
        long versionCode = 0;
        if (packageInfo != null) {
            versionCode = Build.VERSION.SDK_INT >= 28 ? PackageInfoVersions.longVersionCode(packageInfo) :  packageInfo.versionCode;
        }
        String versionCodeStr = String.valueOf(versionCode);
        PackageInfo pkgInfo = c_2.h(AppContext.context);
        String packageName;
        // A missing PackageInfo or a null packageName both become an empty string, so AppInfoData
        // never receives null here.
        if (pkgInfo == null || (packageName = pkgInfo.packageName) == null) {
            packageName = "";
        }
        AppInfoData appInfo = new AppInfoData(versionName, buildInfo, versionCodeStr, packageName);
        AppEvent event = new AppEvent(appInfo, 8);
        ServiceHolder.getInstance().forwardEvent(event);
    }

    @Override
    public final EventPayload buildRecord() {
        // Ids 0 to 20 each map to one constant; any other value, including negatives, falls to
        // SESSION_INFO.
        switch (typeId) {
            case 0:
                return EventPayload.CCPA_DELETION;
            case 1:
                return EventPayload.EVENTS_SUMMARY;
            case 2:
                return EventPayload.LOCALE;
            case 3:
                return EventPayload.NETWORK;
            case 4:
                return EventPayload.NUM_ERRORS;
            case 5:
                return EventPayload.REPORTING;
            case 6:
                return EventPayload.SESSION_PROPERTIES;
            case 7:
                return EventPayload.TIMEZONE;
            case 8:
                return EventPayload.APP_INFO;
            case 9:
                return EventPayload.APP_ORIENTATION;
            case 10:
                return EventPayload.APP_STATE;
            case 11:
                return EventPayload.CCPA_OPTOUT;
            case 12:
                return EventPayload.DEVICE_PROPERTIES;
            case 13:
                return EventPayload.DYNAMIC_SESSION_INFO;
            case 14:
                return EventPayload.FLUSH_FRAME;
            case 15:
                return EventPayload.FRAME_COUNTER;
            case 16:
                return EventPayload.LAUNCH_OPTIONS;
            case 17:
                return EventPayload.LOCATION;
            case 18:
                return EventPayload.PREVIOUS_SUCCESSFUL_REPORT;
            case 19:
                return EventPayload.REFERRER;
            case 20:
                return EventPayload.REPORTED_ID;
            case 21:
                return EventPayload.SESSION_ID;
            default:
                return EventPayload.SESSION_INFO;
        }
    }
}
