// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), served only as an AAR: its
// crash shield (CrashShieldHandler), which turns off an SDK object once it has thrown.
package com.facebook.internal.instrument.crashshield;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShieldHandler {
    private static final Set<Object> crashingObjects = Collections.newSetFromMap(new WeakHashMap<>());

    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object o) {
        synchronized (crashingObjects) {
            return crashingObjects.contains(o);
        }
    }

    public static void handleThrowable(Throwable e, Object o) {
        synchronized (crashingObjects) {
            crashingObjects.add(o);
        }
    }
}
