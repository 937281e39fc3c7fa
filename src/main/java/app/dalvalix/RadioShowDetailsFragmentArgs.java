/*
 * Holds the navigation arguments of the radio show details screen as an immutable value with
 * field-wise equals, hashCode and toString. fromBundle reads each key only if it is present: a
 * missing showId becomes -1 and missing strings become null, so -1 stands for an absent id.
 */
package app.dalvalix;

import android.os.Bundle;

import app.args.BundleArgs;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class RadioShowDetailsFragmentArgs implements NavArgs {
    public final long showId;
    public final String showSlug;
    public final String showName;
    public final String episodeSlug;

    public RadioShowDetailsFragmentArgs(long showId, String showSlug, String showName, String episodeSlug) {
        this.showId = showId;
        this.showSlug = showSlug;
        this.showName = showName;
        this.episodeSlug = episodeSlug;
    }

    public static final RadioShowDetailsFragmentArgs fromBundle(Bundle bundle) {
        // The presence of showId is checked through BundleArgs.containsKey, which is given the
        // parameter name and this class; the string keys use Bundle.containsKey directly.
        long showId = BundleArgs.containsKey(bundle, "bundle", RadioShowDetailsFragmentArgs.class, "showId") ? bundle.getLong("showId") : -1L;
        // A key that is present with a null value yields null, the same as an absent key.
        String showSlug = bundle.containsKey("showSlug") ? bundle.getString("showSlug") : null;
        String showName = bundle.containsKey("showName") ? bundle.getString("showName") : null;
        String episodeSlug = bundle.containsKey("episodeSlug") ? bundle.getString("episodeSlug") : null;
        return new RadioShowDetailsFragmentArgs(showId, showSlug, showName, episodeSlug);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioShowDetailsFragmentArgs)) {
            return false;
        }
        RadioShowDetailsFragmentArgs radioShowDetailsFragmentArgs = (RadioShowDetailsFragmentArgs) obj;
        // The strings are compared with the null-safe areEqual, so two null slugs count as equal.
        return this.showId == radioShowDetailsFragmentArgs.showId && Intrinsics.areEqual(this.showSlug, radioShowDetailsFragmentArgs.showSlug) && Intrinsics.areEqual(this.showName, radioShowDetailsFragmentArgs.showName) && Intrinsics.areEqual(this.episodeSlug, radioShowDetailsFragmentArgs.episodeSlug);
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int by XORing its high and low halves, then mixes in each field
        // with factor 31, with null strings contributing 0. For example, showId 1 with all strings
        // null gives ((1*31)*31)*31 = 29791.
        int hash = ((int) (this.showId ^ (this.showId >>> 32))) * 31;
        String str = this.showSlug;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.showName;
        int hash3 = (hash2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.episodeSlug;
        return hash3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RadioShowDetailsFragmentArgs(showId=");
        sb.append(this.showId);
        sb.append(", showSlug=");
        sb.append(this.showSlug);
        sb.append(", showName=");
        sb.append(this.showName);
        sb.append(", episodeSlug=");
        return com.mbridge.msdk.d.c_2.m(sb, this.episodeSlug, ")");
    }
}
