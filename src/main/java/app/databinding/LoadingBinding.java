/*
 * Holds a FrameLayout root with a progress bar inside, so a caller can show or hide loading
 * through progressBar while getView returns the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.viewholder.HasView;

public final class LoadingBinding implements HasView {
    public final FrameLayout root;

    public final ProgressBar progressBar;

    public LoadingBinding(FrameLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    public final View getView() {
        return root;
    }
}
