/*
 * Navigation arguments for the search screen: a nullable query, a required result type and a
 * deeplink time. fromBundle reads them from a Bundle. It requires the query argument to be
 * present, and it defaults resultType to ALL and deeplinkTime to -1 when those keys are absent.
 * equals, hashCode and toString all use the same three fields.
 */
package app.ui.search;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.app.ui.search.SearchResultType;

import androidx.navigation.NavArgs;

import app.args.BundleArgs;

import java.io.Serializable;

public final class SearchFragmentArgs implements NavArgs {
    public final String query;
    public final SearchResultType resultType;
    public final long deeplinkTime;

    public SearchFragmentArgs(String query, SearchResultType searchResultType, long deeplinkTime) {
        Intrinsics.checkNotNullParameter(searchResultType, "resultType");
        this.query = query;
        this.resultType = searchResultType;
        this.deeplinkTime = deeplinkTime;
    }

    public static final SearchFragmentArgs fromBundle(Bundle bundle) {
        SearchResultType type;
        if (!BundleArgs.containsArgument(bundle, "bundle", SearchFragmentArgs.class, "query")) {
            throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
        }
        // getString returns null when the stored value is null, so query may be null here.
        String string = bundle.getString("query");
        if (bundle.containsKey("resultType")) {
            // Guards the cast below: the type must be something a Bundle can hold.
            if (!Parcelable.class.isAssignableFrom(SearchResultType.class) && !Serializable.class.isAssignableFrom(SearchResultType.class)) {
                throw new UnsupportedOperationException(SearchResultType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            type = (SearchResultType) bundle.get("resultType");
            // A key that is present but maps to null fails here instead of falling back to ALL.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"resultType\" is marked as non-null but was passed a null value.");
            }
        } else {
            type = SearchResultType.ALL;
        }
        // -1 is the value used when no deeplinkTime key was passed.
        return new SearchFragmentArgs(string, type, bundle.containsKey("deeplinkTime") ? bundle.getLong("deeplinkTime") : -1);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchFragmentArgs)) {
            return false;
        }
        SearchFragmentArgs searchFragmentArgs = (SearchFragmentArgs) other;
        if (Intrinsics.areEqual(this.query, searchFragmentArgs.query) && this.resultType == searchFragmentArgs.resultType && this.deeplinkTime == searchFragmentArgs.deeplinkTime) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, with 0 for a null query. Example: query null,
        // resultType hash h and time 0 give (0 * 31 + h) * 31 + 0 = 31h.
        return Long.hashCode(this.deeplinkTime) + ((this.resultType.hashCode() + ((this.query == null ? 0 : this.query.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SearchFragmentArgs(query=" + this.query + ", resultType=" + this.resultType + ", deeplinkTime=" + this.deeplinkTime + ")";
    }
}
