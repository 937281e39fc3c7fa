// Stand-in for androidx.appcompat.content.res.AppCompatResources (AppCompat ships it only as an AAR
// from Google's repository): drawables loaded through AppCompat's shared resource manager.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class AppCompatResources {
    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
