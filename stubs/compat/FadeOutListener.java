// Stand-in for AppCompat (androidx.appcompat:appcompat), served only as an AAR, under the name its
// caller uses: the listeners of the delegate's action mode fades, anonymous in the library and
// merged by the shrinker into one class picked by kind, which has no library name. Kind 2 ends
// the fade-out of an ending action mode: the bar is hidden, emptied and its parent's insets asked
// again.
package compat;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class FadeOutListener implements ViewPropertyAnimatorListener {
    private final Object owner;
    private final int kind;

    public FadeOutListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        if (kind != 2) {
            return;
        }
        view.setVisibility(View.GONE);
        if (view.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) view.getParent());
        }
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
        }
        ViewCompat.animate(view).setListener(null);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
