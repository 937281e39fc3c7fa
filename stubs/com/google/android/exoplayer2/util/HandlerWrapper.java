// Stand-in for ExoPlayer 2's (com.google.android.exoplayer2:exoplayer-common) HandlerWrapper, served only as an AAR.
package com.google.android.exoplayer2.util;

/**
 * A handler that ExoPlayer's components post to, so a test clock can stand in for the system one.
 * The app's own copy of the system implementation (app.clock.HandlerWrapper) is called through
 * its class, never through this interface, so no member is declared here.
 */
public interface HandlerWrapper {
}
