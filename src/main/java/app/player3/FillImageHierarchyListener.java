/*
 * Makes every ImageView added to the watched ViewGroup fill its parent and stretch its image to
 * fit. Other child types and removals are ignored.
 */
package app.player3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class FillImageHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        ImageView imageView;
        if (view2 instanceof ImageView) {
            imageView = (ImageView) view2;
        } else {
            imageView = null;
        }
        if (imageView != null) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // -1 is MATCH_PARENT in both directions. The params object is set back so that the
            // change takes effect.
            layoutParams.width = -1;
            layoutParams.height = -1;
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }
}
