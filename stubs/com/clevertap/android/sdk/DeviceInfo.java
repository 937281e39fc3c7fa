// Stand-in for the CleverTap SDK (com.clevertap.android.sdk), served only as an AAR: the device's details (DeviceInfo).
// The app's lowered device-info JSON builder (app/ui/tracks/AppUtils.kt) reads it by the SDK's shrunk
// member names: e the context, e() the cached device details, i() the advertising id, a the lock of
// the ad-id state, i whether ad tracking is limited, and the static h, getDeviceType.
package com.clevertap.android.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class DeviceInfo {
    // getDeviceType's answers, as the SDK's constants.
    public static final int SMART_PHONE = 1;
    public static final int TABLET = 2;
    public static final int TV = 3;

    public final Context context;
    public final Context e;
    public final Object a = new Object();
    /** Whether the user limits ad tracking; the stand-in reads no advertising id, so it stays false. */
    public boolean i;
    private String adId;
    private DeviceCachedInfo cachedInfo;

    public DeviceInfo(Context context) {
        this.context = context;
        this.e = context;
    }

    /** The device details, read once. */
    public synchronized DeviceCachedInfo e() {
        if (cachedInfo == null) {
            cachedInfo = new DeviceCachedInfo(context);
        }
        return cachedInfo;
    }

    /** The advertising id, or null when none was read. */
    public String i() {
        synchronized (a) {
            return adId;
        }
    }

    /** getDeviceType: TV for a television UI mode, tablet for a large screen, else smart phone. */
    public static int h(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if ((configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
            return TV;
        }
        return configuration.smallestScreenWidthDp >= 600 ? TABLET : SMART_PHONE;
    }

    /** The SDK's DeviceCachedInfo, its fields under their shrunk names a-q. */
    public static final class DeviceCachedInfo {
        /** Bluetooth version, or null when unknown. */
        public final String a;
        /** App version code. */
        public final int b;
        /** Carrier name. */
        public final String c;
        /** Country code of the SIM. */
        public final String d;
        /** Screen density in dpi. */
        public final int e;
        /** Screen height in inches. */
        public final double f;
        /** Manufacturer. */
        public final String g;
        /** Model. */
        public final String h;
        /** Radio (network) type, or null when unknown. */
        public final String i;
        /** OS name. */
        public final String j;
        /** OS version. */
        public final String k;
        /** SDK version of this CleverTap build. */
        public final int l;
        /** App version name. */
        public final String m;
        /** Screen width in inches. */
        public final double n;
        /** App standby bucket. */
        public final int o;
        /** Locale as language_COUNTRY. */
        public final String q;
        /** Local in-app count. */
        public final int p;

        DeviceCachedInfo(Context context) {
            int versionCode = 0;
            String versionName = null;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionCode = info.versionCode;
                versionName = info.versionName;
            } catch (Exception ignored) {
                // The app's own package is always there; a failure leaves the defaults.
            }
            String carrier = "";
            String country = "";
            Object telephony = context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony instanceof TelephonyManager) {
                TelephonyManager manager = (TelephonyManager) telephony;
                carrier = manager.getNetworkOperatorName();
                country = manager.getSimCountryIso();
            }
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            a = null;
            b = versionCode;
            c = carrier;
            d = country;
            e = metrics.densityDpi;
            f = inches(metrics.heightPixels, metrics.ydpi);
            g = Build.MANUFACTURER;
            h = Build.MODEL.replace(Build.MANUFACTURER, "").trim();
            i = null;
            j = "Android";
            k = Build.VERSION.RELEASE;
            l = 70000;
            m = versionName;
            n = inches(metrics.widthPixels, metrics.xdpi);
            o = 10;
            p = 0;
            Locale locale = Locale.getDefault();
            q = locale.getLanguage() + "_" + locale.getCountry();
        }

        /** Pixels over dots per inch, to two decimals. */
        private static double inches(int pixels, float dpi) {
            return Math.round(pixels / (double) dpi * 100) / 100.0;
        }
    }
}
