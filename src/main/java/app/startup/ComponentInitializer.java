/*
 * Startup registry shared across the process. getInstance lazily creates one instance that keeps
 * the application context. discoverComponents scans a metadata Bundle for Initializer classes and
 * initializes each one. initializeComponent builds a component after its dependencies, depth
 * first, and caches each result in components. A set of classes currently being built, passed down
 * through the recursion, detects dependency cycles.
 */
package app.startup;

import errors.InitializationException;

import app.ui.tracks.TrackListUtilsKt;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ComponentInitializer {
    public final Context appContext;
    /**
     * Never cleared, so a second discoverComponents call walks earlier classes again; those
     * already built return from the cache at once.
     */
    public final HashSet componentClasses;
    /**
     * Maps each class to its created object. Lookups use containsKey, so a component whose create
     * returned null still counts as done.
     */
    public final HashMap components;
    public static final Object LOCK = new Object();
    public static volatile ComponentInitializer INSTANCE = null;

    public ComponentInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        HashSet hashSet = new HashSet();
        this.componentClasses = hashSet;
        this.components = new HashMap();
    }

    public static ComponentInitializer getInstance(Context context) {
        // Double-checked locking on a volatile field: only the first caller's context is used, and
        // later contexts are ignored.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new ComponentInitializer(context);
                }
            }
        }
        return INSTANCE;
    }

    public final void discoverComponents(Bundle bundle) {
        String string = this.appContext.getString(2132082730);
        // A null bundle returns before anything is initialized.
        if (bundle == null) {
            return;
        }
        try {
            // A new in-progress set for each discovery run; it is shared by every recursive call
            // in that run.
            HashSet hashSet = new HashSet();
            // Meta-data entries whose value matches the marker string name initializer classes.
            for (String str : bundle.keySet()) {
                if (string.equals(bundle.getString(str, null))) {
                    // A key whose value matches but names no loadable class throws
                    // ClassNotFoundException, which becomes InitializationException. A class that
                    // is not an Initializer is skipped without error.
                    Class<?> cls = Class.forName(str);
                    if (Initializer.class.isAssignableFrom(cls)) {
                        this.componentClasses.add(cls);
                    }
                }
            }
            Iterator it = this.componentClasses.iterator();
            while (it.hasNext()) {
                initializeComponent((Class) it.next(), hashSet);
            }
        } catch (ClassNotFoundException e) {
            throw new InitializationException(e);
        }
    }

    public final Object initializeComponent(Class cls, HashSet hashSet) {
        boolean tracingEnabled = TrackListUtilsKt.isTracingEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Example: A depends on B and B depends on A. A is added to the set and B is started,
            // and B asks for A again. A is still in the set, so IllegalStateException is thrown;
            // B's catch and then A's catch each wrap it in InitializationException.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            Object obj = this.components.get(cls);
            // A cached component returns the object read above without creating anything.
            if (!this.components.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Each Initializer needs a no-argument constructor. A failure here, or a class
                    // that is not an Initializer, is wrapped by the catch below.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.getDependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class cls2 = (Class) it.next();
                            // Dependencies already built are skipped; the rest are built
                            // recursively with the same in-progress set.
                            if (!this.components.containsKey(cls2)) {
                                initializeComponent(cls2, hashSet);
                            }
                        }
                    }
                    obj = initializer.create(this.appContext);
                    // The class leaves the in-progress set only after create succeeds, and is then
                    // cached so later requests reuse the object.
                    hashSet.remove(cls);
                    this.components.put(cls, obj);
                } catch (Throwable e) {
                    throw new InitializationException(e);
                }
            }
            return obj;
        } finally {
            Trace.endSection();
        }
    }
}
