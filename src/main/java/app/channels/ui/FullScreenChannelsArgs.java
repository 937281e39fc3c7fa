/*
 * Reads the full-screen style list's arguments out of a navigation Bundle and compares them by
 * value. fromBundle insists on a non-null "styleKey" and takes the title from "styleName" when
 * present, while equals, hashCode and toString all use both fields.
 */
package app.channels.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.args.BundleArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the full-screen channel list of one style: the style's key, and the
 * title to show, which may be missing.
 */
public final class FullScreenChannelsArgs implements NavArgs {

    public final String styleKey;

    public final String title;

    public FullScreenChannelsArgs(final String styleKey, final String title) {
        Intrinsics.checkNotNullParameter(styleKey, "styleKey");
        this.styleKey = styleKey;
        this.title = title;
    }

    /**
     * The screens that open this list pass the style's name under "styleName"; it becomes the
     * title.
     */
    public static FullScreenChannelsArgs fromBundle(final Bundle bundle) {
        // A bundle without "styleKey" fails here, before anything is read; one that holds the key
        // with a null value fails at the next check instead.
        if (!BundleArgs.containsArgument(bundle, "bundle", FullScreenChannelsArgs.class, "styleKey")) {
            throw new IllegalArgumentException("Required argument \"styleKey\" is missing and does not have an android:defaultValue");
        }
        final String styleKey = bundle.getString("styleKey");
        if (styleKey == null) {
            throw new IllegalArgumentException("Argument \"styleKey\" is marked as non-null but was passed a null value.");
        }
        // A missing "styleName" leaves the title null rather than failing.
        final String title = bundle.containsKey("styleName") ? bundle.getString("styleName") : null;
        return new FullScreenChannelsArgs(styleKey, title);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FullScreenChannelsArgs other)) {
            return false;
        }
        return Intrinsics.areEqual(this.styleKey, other.styleKey) && Intrinsics.areEqual(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        // A null title counts as 0, so args that equals finds equal also get equal hashes.
        return this.styleKey.hashCode() * 31 + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override
    public final String toString() {
        return "FullScreenChannelsArgs(styleKey=" + this.styleKey + ", title=" + this.title + ")";
    }
}
