// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide.load.resource.drawable;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;

/** A fade from the placeholder to the loaded drawable; it keeps its settings, nothing animates here. */
public final class DrawableCrossFadeTransition implements Transition<Drawable> {
    private final int duration;
    private final boolean isCrossFadeEnabled;

    public DrawableCrossFadeTransition(int duration, boolean isCrossFadeEnabled) {
        this.duration = duration;
        this.isCrossFadeEnabled = isCrossFadeEnabled;
    }
}
