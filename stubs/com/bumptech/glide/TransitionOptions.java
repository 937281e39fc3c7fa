// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide;

/** How a loaded resource comes into its target; nothing is animated here. */
public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> {
}
