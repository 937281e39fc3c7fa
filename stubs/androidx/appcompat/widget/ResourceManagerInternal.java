// Stand-in for androidx.appcompat.widget.ResourceManagerInternal (AppCompat ships it only as an AAR
// from Google's repository): the cache of tint colour filters, so that one colour and mode share
// one filter.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import android.util.SparseArray;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResourceManagerInternal {
    private static final int COLOR_FILTER_CACHE_SIZE = 6;

    private static final LinkedHashMap<Integer, PorterDuffColorFilter> COLOR_FILTER_CACHE =
            new LinkedHashMap<Integer, PorterDuffColorFilter>(COLOR_FILTER_CACHE_SIZE, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<Integer, PorterDuffColorFilter> eldest) {
                    return size() > COLOR_FILTER_CACHE_SIZE;
                }
            };

    private static ResourceManagerInternal instance;

    // The drawables this manager has loaded, by resource id: the ones it "knows".
    private final SparseArray<Drawable.ConstantState> knownDrawables = new SparseArray<>();

    private ResourceManagerInternal() {
    }

    public static synchronized ResourceManagerInternal get() {
        if (instance == null) {
            instance = new ResourceManagerInternal();
        }
        return instance;
    }

    public Drawable getDrawable(Context context, int resId) {
        return getDrawable(context, resId, false);
    }

    /**
     * With failIfNotKnown, only a drawable this manager has loaded before is given (a new copy of
     * it), and null for any other.
     */
    synchronized Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
        Drawable.ConstantState known = knownDrawables.get(resId);
        if (known != null) {
            return known.newDrawable(context.getResources());
        }
        if (failIfNotKnown) {
            return null;
        }
        Drawable drawable = context.getDrawable(resId);
        if (drawable != null && drawable.getConstantState() != null) {
            knownDrawables.put(resId, drawable.getConstantState());
        }
        return drawable;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        int key = (31 + color) * 31 + mode.hashCode();
        PorterDuffColorFilter filter = COLOR_FILTER_CACHE.get(key);
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            COLOR_FILTER_CACHE.put(key, filter);
        }
        return filter;
    }
}
