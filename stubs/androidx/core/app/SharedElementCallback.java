// Stand-in for androidx.core.app.SharedElementCallback (androidx.core, served only as an AAR).
package androidx.core.app;

/** Told of a shared-element transition's steps; a fragment holds one for entering and exiting. */
public abstract class SharedElementCallback {
}
