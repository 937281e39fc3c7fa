// Stand-in for androidx.core (androidx.core:core), served only as an AAR.
package androidx.core.view;

import android.view.View;

public interface ViewPropertyAnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
