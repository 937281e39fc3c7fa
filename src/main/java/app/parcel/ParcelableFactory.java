/*
 * Gathers several unrelated behaviours in one class: the type code given at construction picks the
 * branch that b, d, e and f take, while a, accept and c ignore it. b rebuilds objects from Bundle
 * entries, putting empty arrays or sentinel values in place of missing keys. d converts between
 * linear and sRGB-encoded values or passes them through. e reports app or device facts as strings.
 * f forwards debug messages to a registered handler. c, given true, starts a repeating scheduled
 * task at most once.
 */
package app.parcel;

import app.ui.ext.ViewActionHandler;

import Ea.e_2;

import N9.g_2;
import N9.h_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;

import com.facebook.H_2;
import com.facebook.internal.p_2;
import com.facebook.t_2;
import com.google.firebase.FirebaseCommonRegistrar;

import app.logging.LogHolder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import nb.W_2;

import pa.Z_2;
import pa.l0_2;
import pa.m0_2;

import q0.i_2;

import app.login.LoginCompleteUseCase;

import z.z_2;

public final class ParcelableFactory implements p_2, e_2, g_2, i_2, z_2 {
    /**
     * Selects a branch: 2, 3, 9 and 10 pick the b variants, 4 and 5 pick d, 12 to 14 pick e, and 7
     * picks f; other values take each method's default.
     */
    public final int type;

    public ParcelableFactory(int i) {
        this.type = i;
    }

    /**
     * Identity mapping for every type.
     */
    @Override
    public float a(float f) {
        return f;
    }

    /**
     * Casts obj to Z_2 and releases its b field; any other object type throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((Z_2) obj).b.release();
    }

    @Override
    public h_2 b(Bundle bundle) {
        switch (this.type) {
            case 2:
                // A missing list yields the array form of W_2.e; otherwise the list is converted
                // through Ea.a_2.u with N9.Z_2.I0. A missing string becomes "".
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(l0_2.f);
                return new l0_2(bundle.getString(l0_2.g, ""), parcelableArrayList == null ? (N9.Z_2[]) W_2.e.toArray(new N9.Z_2[0]) : (N9.Z_2[]) Ea.a_2.u(N9.Z_2.I0, parcelableArrayList).toArray(new N9.Z_2[0]));
            case 3:
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(m0_2.e);
                // With no list, m0_2 is built with its no-argument constructor.
                return parcelableArrayList2 == null ? new m0_2() : new m0_2((l0_2[]) Ea.a_2.u(l0_2.h, parcelableArrayList2).toArray(new l0_2[0]));
            case 9:
                ArrayList parcelableArrayList3 = bundle.getParcelableArrayList(qa.b_2.i);
                qa.a_2[] groups;
                if (parcelableArrayList3 == null) {
                    groups = new qa.a_2[0];
                } else {
                    groups = new qa.a_2[parcelableArrayList3.size()];
                    // Each list element must be a Bundle; it is rebuilt through qa.a_2.q.b,
                    // keeping list order.
                    for (int i = 0; i < parcelableArrayList3.size(); i++) {
                        groups[i] = (qa.a_2) qa.a_2.q.b((Bundle) parcelableArrayList3.get(i));
                    }
                }
                // Absent keys default to 0, Long.MIN_VALUE + 1 and 0 respectively.
                return new qa.b_2(groups, bundle.getLong(qa.b_2.j, 0L), bundle.getLong(qa.b_2.k, -9223372036854775807L), bundle.getInt(qa.b_2.l, 0));
            case 10:
                // Bundle.getLong and getInt return 0 when a key is absent, so these three values
                // never fail.
                long j = bundle.getLong(qa.a_2.i);
                int i2 = bundle.getInt(qa.a_2.j);
                int i3 = bundle.getInt(qa.a_2.p);
                ArrayList parcelableArrayList4 = bundle.getParcelableArrayList(qa.a_2.k);
                int[] intArray = bundle.getIntArray(qa.a_2.l);
                if (intArray == null) {
                    intArray = new int[0];
                }
                // Missing arrays become empty ones, so the constructor never receives null arrays.
                Uri[] uris = parcelableArrayList4 == null ? new Uri[0] : (Uri[]) parcelableArrayList4.toArray(new Uri[0]);
                long[] longArray = bundle.getLongArray(qa.a_2.m);
                return new qa.a_2(j, i2, i3, intArray, uris, longArray == null ? new long[0] : longArray, bundle.getLong(qa.a_2.n), bundle.getBoolean(qa.a_2.o));
            default:
                CharSequence charSequence = (CharSequence) bundle.getCharSequence(ra.b_2.s);
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(ra.b_2.t);
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(ra.b_2.u);
                Bitmap bitmap = (Bitmap) bundle.getParcelable(ra.b_2.v);
                Bitmap bitmap2 = bitmap;
                float f = -3.4028235E38F;
                int i4 = Integer.MIN_VALUE;
                // These two keys count only as a pair: if either is missing, both stay at the
                // sentinels -Float.MAX_VALUE and Integer.MIN_VALUE.
                if (bundle.containsKey(ra.b_2.w) && bundle.containsKey(ra.b_2.x)) {
                    f = bundle.getFloat(ra.b_2.w);
                    i4 = bundle.getInt(ra.b_2.x);
                }
                // A single missing key falls back to the same sentinels: Integer.MIN_VALUE for
                // ints, -Float.MAX_VALUE for floats.
                int i5 = bundle.containsKey(ra.b_2.y) ? bundle.getInt(ra.b_2.y) : Integer.MIN_VALUE;
                float f2 = bundle.containsKey(ra.b_2.z) ? bundle.getFloat(ra.b_2.z) : -3.4028235E38F;
                int i6 = bundle.containsKey(ra.b_2.A) ? bundle.getInt(ra.b_2.A) : Integer.MIN_VALUE;
                float f4 = -3.4028235E38F;
                int i;
                // Same pairing rule: C and B are read only when both keys exist.
                if (bundle.containsKey(ra.b_2.C) && bundle.containsKey(ra.b_2.B)) {
                    f4 = bundle.getFloat(ra.b_2.C);
                    i = bundle.getInt(ra.b_2.B);
                } else {
                    i = Integer.MIN_VALUE;
                }
                float f5 = -3.4028235E38F;
                float f3 = bundle.containsKey(ra.b_2.D) ? bundle.getFloat(ra.b_2.D) : -3.4028235E38F;
                if (bundle.containsKey(ra.b_2.E)) {
                    f5 = bundle.getFloat(ra.b_2.E);
                }
                boolean hasColor = bundle.containsKey(ra.b_2.F);
                // The flag only counts when the color itself is present
                boolean z = bundle.getBoolean(ra.b_2.G, false) && hasColor;
                // The default color when F is absent is -16777216, which is 0xFF000000.
                int i7 = -16777216;
                if (hasColor) {
                    i7 = bundle.getInt(ra.b_2.F);
                }
                return new ra.b_2(charSequence, alignment, alignment2, bitmap2, f, i4, i5, f2, i6, i, f4, f3, f5, z, i7, bundle.containsKey(ra.b_2.H) ? bundle.getInt(ra.b_2.H) : Integer.MIN_VALUE, bundle.containsKey(ra.b_2.I) ? bundle.getFloat(ra.b_2.I) : 0.0f);
        }
    }

    /**
     * Does nothing for false. For true, it holds the n9.c_2 class lock and returns early whenever
     * p9.a_2.b reports that class.
     */
    @Override
    public void c(boolean z) {
        if (z) {
            AtomicBoolean flag = n9.c_2.a_4;
            synchronized (n9.c_2.class) {
                if (p9.a_2.b(n9.c_2.class)) {
                    return;
                }
                try {
                    // getAndSet makes only the first call that reaches this point continue; later
                    // calls return here.
                    if (n9.c_2.a_4.getAndSet(true)) {
                        return;
                    }
                    t_2 sdk = t_2.a;
                    if (H_2.b()) {
                        n9.c_2.a();
                    }
                    int value = n9.a_2.a;
                    if (p9.a_2.b(n9.a_2.class)) {
                        return;
                    }
                    try {
                        // Runs n9.a_2.d immediately and then every 500 ms; failures here or above
                        // go to p9.a_2.a instead of propagating.
                        n9.a_2.b.scheduleAtFixedRate(n9.a_2.d, 0L, 500L, TimeUnit.MILLISECONDS);
                        return;
                    } catch (Throwable th) {
                        p9.a_2.a(n9.a_2.class, th);
                        return;
                    }
                } catch (Throwable th2) {
                    p9.a_2.a(n9.c_2.class, th2);
                    return;
                }
            }
        }
    }

    /**
     * Types other than 4 and 5 return d unchanged.
     */
    @Override
    public double d(double d) {
        double divisor;
        switch (this.type) {
            case 4:
                // sRGB encoding: linear to gamma-corrected
                double magnitude = Math.abs(d);
                // For example, 0.5 gives pow(0.5, 1/2.4) ≈ 0.749, minus 0.0521, divided by 0.9479
                // ≈ 0.735. Below the threshold the value is only divided by 0.0774 (×12.92), so
                // 0.001 gives ≈ 0.0129.
                if (magnitude >= 0.0031308049535603718d) {
                    magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
                    divisor = 0.9478672985781991d;
                } else {
                    divisor = 0.07739938080495357d;
                }
                return Math.copySign(magnitude / divisor, d);
            case 5:
                // sRGB decoding: gamma-corrected to linear
                double d2 = Math.abs(d);
                // For example, 0.5 gives pow(0.9479 × 0.5 + 0.0521, 2.4) ≈ 0.214. copySign keeps
                // negatives symmetric, so -0.5 gives -0.214.
                return Math.copySign(d2 >= 0.04045d ? Math.pow(0.9478672985781991d * d2 + 0.05213270142180095d, 2.4d) : d2 * 0.07739938080495357d, d);
            default:
                return d;
        }
    }

    /**
     * Every branch returns "" rather than null when the information is unavailable.
     */
    public String e(Context context) {
        switch (this.type) {
            case 12:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 13:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                // minSdkVersion exists on ApplicationInfo only from API 24, so older devices
                // report "".
                return (applicationInfo2 == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo2.minSdkVersion);
            case 14:
                int i = Build.VERSION.SDK_INT;
                // Features are checked in order: television, watch, then automotive (API 23+) and
                // embedded (API 26+). The first match wins, and no match gives "".
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (i < 23 || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded" : "auto";
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // The installer name, when present, is passed through FirebaseCommonRegistrar.a
                // before being returned.
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    /**
     * Type 7 uses the tag "dfp_OkHttp" and all other types use "OkHttp". When LogHolder.handler is
     * null the message is dropped entirely; otherwise it goes both to logcat and to the handler's
     * LoginCompleteUseCase at level "D".
     */
    public void f(String message) {
        switch (this.type) {
            case 7:
                Intrinsics.checkNotNullParameter(message, "message");
                ViewActionHandler handler = LogHolder.handler;
                if (handler != null) {
                    android.util.Log.d("dfp_OkHttp", message);
                    LoginCompleteUseCase loginCompleteUseCase = (LoginCompleteUseCase) handler.delegate;
                    loginCompleteUseCase.getClass();
                    loginCompleteUseCase.log("D", "dfp_OkHttp", message);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(message, "message");
                ViewActionHandler handler2 = LogHolder.handler;
                if (handler2 != null) {
                    android.util.Log.d("OkHttp", message);
                    LoginCompleteUseCase loginCompleteUseCase2 = (LoginCompleteUseCase) handler2.delegate;
                    loginCompleteUseCase2.getClass();
                    loginCompleteUseCase2.log("D", "OkHttp", message);
                }
                break;
        }
    }
}
