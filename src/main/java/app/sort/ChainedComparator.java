/*
 * Comparator whose behaviour is chosen by type: types 0, 1 and 2 ask a delegate comparator first
 * and only break its ties, while any other type orders MaterialButton views and uses the delegate
 * as their toggle group. Every cast depends on type, so the delegate and the compared objects must
 * match the chosen branch.
 */
package app.sort;

import nodes.SortKey;

import items.SortableItem;

import kotlin.comparisons.ComparisonsKt;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import org.json.JSONObject;

public final class ChainedComparator implements Comparator {
    public final int type;
    public final Object delegate;

    public ChainedComparator(Object obj, int i) {
        this.type = i;
        this.delegate = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        if (this.type == 0) {
            Comparator comparator = (Comparator) this.delegate;
            int compare = comparator.compare(obj, obj2);
            if (compare == 0) {
                // Ties go to the ti values from JsonFieldFilter.timestampExtractor; these are
                // strings, so they are compared character by character, not as numbers.
                return ComparisonsKt.compareValues((Comparable) JsonFieldFilter.timestampExtractor.invoke((JSONObject) obj), (Comparable) JsonFieldFilter.timestampExtractor.invoke((JSONObject) obj2));
            }
            return compare;
        }
        if (this.type == 1) {
            Comparator comparator2 = (Comparator) this.delegate;
            int compare2 = comparator2.compare(obj, obj2);
            if (compare2 == 0) {
                // Ties fall back to the items' SortKey values under SortKey.COMPARATOR.
                SortKey sortKey = ((SortableItem) obj).key;
                return SortKey.COMPARATOR.compare(sortKey, ((SortableItem) obj2).key);
            }
            return compare2;
        }
        if (this.type == 2) {
            Comparator comparator3 = (Comparator) this.delegate;
            int compare3 = comparator3.compare(obj, obj2);
            if (compare3 == 0) {
                // Ties are broken by ascending rank.
                return ComparisonsKt.compareValues(Integer.valueOf(((SortableItem) obj).rank), Integer.valueOf(((SortableItem) obj2).rank));
            }
            return compare3;
        }
        MaterialButton materialButton = (MaterialButton) obj;
        MaterialButton materialButton2 = (MaterialButton) obj2;
        // Boolean order puts false before true, so a button whose n is false comes first, and then
        // an unpressed button comes before a pressed one.
        int compareTo = Boolean.valueOf(materialButton.n).compareTo(Boolean.valueOf(materialButton2.n));
        if (compareTo == 0) {
            compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
            if (compareTo == 0) {
                // fall back to the order of the buttons inside the group
                ViewGroup group = (MaterialButtonToggleGroup) this.delegate;
                compareTo = Integer.valueOf(group.indexOfChild(materialButton))
                        .compareTo(Integer.valueOf(group.indexOfChild(materialButton2)));
            }
        }
        return compareTo;
    }

    /**
     * Constructor for the SortKey tie-break branch; it always sets type 1.
     */
    public ChainedComparator(Comparator other) {
        this.type = 1;
        this.delegate = other;
    }
}
