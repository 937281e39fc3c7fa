/*
 * Holds the typed navigation arguments for the tag selection dialog, read from the same three
 * bundle keys that PlaylistsCallback writes when it opens the dialog. fromBundle checks the keys
 * in the order tags, orderId, resultKey and throws IllegalArgumentException for the first one that
 * is absent. resultKey must also be non-null, while tags may be null as long as its key is
 * present. equals and hashCode compare the tags array by its contents, not by identity.
 */
package app.playlist.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class TagSelectionDialogFragmentArgs implements NavArgs {
    public final String resultKey;
    public final String[] tags;
    public final int orderId;

    public TagSelectionDialogFragmentArgs(String resultKey, String[] tags, int orderId) {
        this.tags = tags;
        this.orderId = orderId;
        this.resultKey = resultKey;
    }

    public static final TagSelectionDialogFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the bundle can unparcel its values.
        bundle.setClassLoader(TagSelectionDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("tags")) {
            throw new IllegalArgumentException("Required argument \"tags\" is missing and does not have an android:defaultValue");
        } else {
            String[] tags;
            // A present key with a null array is accepted, so tags can be null in the result.
            tags = bundle.getStringArray("tags");
            if (!bundle.containsKey("orderId")) {
                throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
            } else {
                int orderId;
                // orderId is the ordinal of the ordering enum that the caller put into the bundle.
                orderId = bundle.getInt("orderId");
                if (!bundle.containsKey("resultKey")) {
                    throw new IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue");
                } else {
                    String resultKey;
                    resultKey = bundle.getString("resultKey");
                    if (resultKey == null) {
                        throw new IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.");
                    } else {
                        return new TagSelectionDialogFragmentArgs(resultKey, tags, orderId);
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TagSelectionDialogFragmentArgs)) {
            return false;
        } else {
            TagSelectionDialogFragmentArgs that = (TagSelectionDialogFragmentArgs) other;
            // Arrays.equals compares the tags element by element, so two args built from separate
            // but equal arrays are equal.
            if (!Arrays.equals(this.tags, that.tags)) {
                return false;
            } else if (this.orderId != that.orderId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.resultKey, that.resultKey);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the tags by content, matching Arrays.equals, so equal args hash
        // the same; tags hash h with orderId 2 gives (31h + 2) * 31 plus resultKey's hash.
        int result = Arrays.hashCode(this.tags);
        result = (result * 31 + this.orderId) * 31;
        return result + this.resultKey.hashCode();
    }

    @Override
    public final String toString() {
        return "TagSelectionDialogFragmentArgs(tags=" + Arrays.toString(this.tags) + ", orderId=" + this.orderId + ", resultKey=" + this.resultKey + ")";
    }
}
