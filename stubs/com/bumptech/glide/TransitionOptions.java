// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide;

import com.bumptech.glide.request.transition.TransitionFactory;

/** How a loaded resource comes into its target; the transition is kept, and nothing animates here. */
public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> {
    private TransitionFactory<? super TranscodeType> transitionFactory;

    @SuppressWarnings("unchecked")
    public final CHILD transition(TransitionFactory<? super TranscodeType> transitionFactory) {
        this.transitionFactory = transitionFactory;
        return (CHILD) this;
    }
}
