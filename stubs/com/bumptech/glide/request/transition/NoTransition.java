// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide.request.transition;

/** The transition that shows a resource at once. */
public final class NoTransition<R> implements Transition<R> {
    private static final NoTransition<?> NO_ANIMATION = new NoTransition<>();

    @SuppressWarnings("unchecked")
    public static <R> Transition<R> get() {
        return (Transition<R>) NO_ANIMATION;
    }
}
