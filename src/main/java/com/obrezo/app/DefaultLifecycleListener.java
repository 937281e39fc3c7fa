/*
 * Relays the owner's pause and resume events to the object held in channelCurrentTrackManager,
 * calling f on pause and e on resume. The other four callbacks only hand this observer and the
 * owner to androidx.lifecycle.b_2.
 */
package com.obrezo.app;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import jj.m_2;

@StabilityInferred(parameters = 0)
public final class DefaultLifecycleListener implements DefaultLifecycleObserver {

    /**
     * Public and never set in this class, so it must be assigned before the first pause or resume
     * arrives.
     */
    public r2.a_2 channelCurrentTrackManager;

    @Override
    public final void onPause(LifecycleOwner owner) {
        m_2.h(owner, "owner");
        r2.a_2 channelCurrentTrackManager = this.channelCurrentTrackManager;
        if (channelCurrentTrackManager != null) {
            channelCurrentTrackManager.f();
        } else {
            m_2.p("channelCurrentTrackManager");
            // If m_2.p returns, throw null raises a NullPointerException, so an unset field never
            // lets the callback finish normally.
            throw null;
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        m_2.h(owner, "owner");
        r2.a_2 channelCurrentTrackManager = this.channelCurrentTrackManager;
        if (channelCurrentTrackManager != null) {
            channelCurrentTrackManager.e();
        } else {
            m_2.p("channelCurrentTrackManager");
            throw null;
        }
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        // These callbacks never read the field, so they work before it is assigned.
        androidx.lifecycle.b_2.a(this, lifecycleOwner);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.b(this, lifecycleOwner);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.e(this, lifecycleOwner);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.f(this, lifecycleOwner);
    }
}
