package com.obrezo.app;

/**
 * The category of a test that measures text as a device does, with Robolectric's native graphics
 * (its default measures each letter 1 px wide and each line some 41 px high). The build runs these
 * tests in a JVM of their own: each graphics mode is a Robolectric sandbox of its own, and the
 * app's native library loads in one sandbox of a JVM.
 */
public interface NativeGraphics {
}
