package com.facebook.internal;

/**
 * The app's stateless holders merged into one class under this name: the dependency modules that
 * AppComponent is built from (kinds 9 to 15 and 19), the channel table's type converter (7), the
 * shared request queue (4) and the widget controller's helper (18). None holds state, so the kind
 * is all an instance carries; callers only pass it on or check it is there.
 */
public final class C_2 {
    public final int kind;

    public C_2(int kind) {
        this.kind = kind;
    }
}
