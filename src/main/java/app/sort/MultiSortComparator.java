/*
 * One comparator class whose type field chooses among nineteen orderings of unrelated element
 * kinds: JSON objects by priority, several entry kinds by time fields, views by top edge or
 * elevation, prefetch tasks, keyed entries and runnables by retry count. Each branch casts both
 * arguments, so a comparator must only see the element type its type expects. Types 0 to 17 are
 * checked in turn, and any other value falls through to the subscription ordering.
 */
package app.sort;

import android.view.View;

import kotlin.comparisons.ComparisonsKt;
import app.core2.HttpRequestTask;
import app.core2.WeakTaskRef;

import app.follow.FollowEntry;

import app.model2.DrataDexEntry;

import app.premium.billing.Subscription;

import app.schedule.UpcomingEvent;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import slots.SlotEntry;

import app.palette.quantize.ColorBox;

import ordering.OrderItem;
import androidx.recyclerview.widget.GapWorker;

import sorting.SortableEntry;

import java.util.Comparator;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class MultiSortComparator implements Comparator {
    public final int type;

    public MultiSortComparator(int i) {
        this.type = i;
    }

    /**
     * Maps a runnable to the retryCount of its HttpRequestTask, looking through a WeakTaskRef's
     * reference first; a null runnable, a reference that yields null, or any other runnable gets
     * Integer.MAX_VALUE, so it sorts after every task.
     */
    public static int priorityOf(Runnable runnable) {
        HttpRequestTask httpRequestTask;
        if (runnable == null) {
            return Integer.MAX_VALUE;
        }
        if (runnable instanceof WeakTaskRef) {
            httpRequestTask = (HttpRequestTask) ((WeakTaskRef) runnable).reference.get();
        } else {
            httpRequestTask = runnable instanceof HttpRequestTask ? (HttpRequestTask) runnable : null;
        }
        if (httpRequestTask != null) {
            return httpRequestTask.retryCount;
        }
        return Integer.MAX_VALUE;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.type;
        if (i == 0) {
            // higher priority first
            JSONObject jSONObject = (JSONObject) obj2;
            Intrinsics.checkNotNullParameter(jSONObject, "inApp");
            // A missing priority counts as 1; e.g. priorities 3 and 1 put the object with 3 first,
            // because the arguments are read swapped.
            Integer priority = Integer.valueOf(jSONObject.optInt("priority", 1));
            JSONObject jSONObject2 = (JSONObject) obj;
            Intrinsics.checkNotNullParameter(jSONObject2, "inApp");
            return ComparisonsKt.compareValues(priority, Integer.valueOf(jSONObject2.optInt("priority", 1)));
        }
        if (i == 1) {
            return ComparisonsKt.compareValues(((FollowEntry) obj).timestamp, ((FollowEntry) obj2).timestamp);
        }
        if (i == 2) {
            int[] iArr = (int[]) obj;
            int[] iArr2 = (int[]) obj2;
            // Int arrays are ordered by their first element only, ascending.
            return iArr[0] - iArr2[0];
        }
        if (i == 3) {
            // Type 3 sorts playedAt in descending order by swapping the arguments; types 4 and 5
            // below sort it ascending.
            return ComparisonsKt.compareValues(((DrataDexEntry) obj2).playedAt, ((DrataDexEntry) obj).playedAt);
        }
        if (i == 4) {
            return ComparisonsKt.compareValues(((DrataDexEntry) obj).playedAt, ((DrataDexEntry) obj2).playedAt);
        }
        if (i == 5) {
            return ComparisonsKt.compareValues(((DrataDexEntry) obj).playedAt, ((DrataDexEntry) obj2).playedAt);
        }
        if (i == 6) {
            return ComparisonsKt.compareValues(((UpcomingEvent) obj).startAt, ((UpcomingEvent) obj2).startAt);
        }
        if (i == 7) {
            View view = (View) obj;
            View view2 = (View) obj2;
            // Views with the smaller top coordinate come first.
            return view.getTop() - view2.getTop();
        }
        // Types 8, 9, 10 and 14 each order by a single int field, ascending, by subtraction.
        if (i == 8) {
            SortableEntry sortableEntry = (SortableEntry) obj;
            SortableEntry sortableEntry2 = (SortableEntry) obj2;
            return sortableEntry.key - sortableEntry2.key;
        }
        if (i == 9) {
            androidx.viewpager.widget.ViewPager.ItemInfo viewPagerEntry = (androidx.viewpager.widget.ViewPager.ItemInfo) obj;
            androidx.viewpager.widget.ViewPager.ItemInfo viewPagerEntry2 = (androidx.viewpager.widget.ViewPager.ItemInfo) obj2;
            return viewPagerEntry.position - viewPagerEntry2.position;
        }
        if (i == 10) {
            SlotEntry slotEntry = (SlotEntry) obj;
            SlotEntry slotEntry2 = (SlotEntry) obj2;
            return slotEntry.key - slotEntry2.key;
        }
        if (i == 11) {
            // Natural ordering of the elements themselves; both must be mutually Comparable.
            return ((Comparable) obj).compareTo((Comparable) obj2);
        }
        if (i == 12) {
            ColorBox rankedItem = (ColorBox) obj;
            ColorBox rankedItem2 = (ColorBox) obj2;
            // Subtracting in reverse gives descending rank: ranks 7 and 4 return 4 - 7 = -3, so
            // the rank-7 box comes first.
            return rankedItem2.getRank() - rankedItem.getRank();
        }
        if (i == 13) {
            View view3 = (View) obj;
            View view4 = (View) obj2;
            WeakHashMap weakHashMap = ViewCompat.viewPropertyAnimatorMap;
            // Views with the larger Z value come first; equal Z returns 0.
            float elevation = ViewCompat.getZ(view3);
            float elevation2 = ViewCompat.getZ(view4);
            if (elevation > elevation2) {
                return -1;
            }
            return elevation < elevation2 ? 1 : 0;
        }
        if (i == 14) {
            OrderItem orderItem = (OrderItem) obj;
            OrderItem orderItem2 = (OrderItem) obj2;
            return orderItem.order - orderItem2.order;
        }
        if (i == 15) {
            GapWorker.Task scrollItem = (GapWorker.Task) obj;
            GapWorker.Task scrollItem2 = (GapWorker.Task) obj2;
            // Tasks without a view go last, then immediate tasks lead, then larger viewVelocity,
            // then smaller distanceToItem; e.g. two immediate tasks with velocities 5 and 2 put
            // the velocity-5 task first.
            boolean z = scrollItem.view == null;
            boolean z2 = scrollItem2.view == null;
            if (z != z2) {
                return z ? 1 : -1;
            }
            boolean z3 = scrollItem.immediate;
            if (z3 != scrollItem2.immediate) {
                return z3 ? -1 : 1;
            }
            int i3 = scrollItem2.viewVelocity - scrollItem.viewVelocity;
            if (i3 != 0) {
                return i3;
            }
            int i4 = scrollItem.distanceToItem - scrollItem2.distanceToItem;
            return i4 != 0 ? i4 : i4;
        }
        if (i == 16) {
            // Runnables with fewer retries under priorityOf come first; Integer.compare already
            // yields -1, 0 or 1, and comparing that against 0 in each branch keeps the same value.
            int compare = Integer.compare(priorityOf((Runnable) obj), priorityOf((Runnable) obj2));
            return compare == -1 ? java.lang.Integer.compare(compare, 0) : compare == 0 ? java.lang.Integer.compare(compare, 0) : java.lang.Integer.compare(compare, 0);
        }
        if (i == 17) {
            // Every pair compares equal, so a stable sort keeps the input order.
            return 0;
        }
        // Remaining types order subscriptions by expiresOn, descending, through swapped arguments.
        return ComparisonsKt.compareValues(((Subscription) obj2).expiresOn, ((Subscription) obj).expiresOn);
    }
}
