package app.account.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.obrezo.app.ui.settings.MyAccountFragment;

/**
 * Clicks on a sister app's row of the account screen: the info icon and the header (kind 1) fold
 * the app's description open or shut, the get button (kind 2) opens the app, or its store page
 * when it is not installed.
 */
public final class AccountClickHandler implements View.OnClickListener {
    public final MyAccountFragment fragment;
    public final AppEntry entry;
    public final int kind;

    public AccountClickHandler(AppEntry entry, MyAccountFragment fragment) {
        this(fragment, entry, 1);
    }

    public AccountClickHandler(MyAccountFragment fragment, AppEntry entry, int kind) {
        this.fragment = fragment;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            fragment.getViewModel().openApp(entry.packageName);
            return;
        }
        LinearLayout body = entry.body;
        if (body.getVisibility() == View.VISIBLE) {
            int height = body.getMeasuredHeight();
            body.startAnimation(withDuration(new HeightAnimation(body, height, 0), body, height));
            return;
        }
        // The body is measured at the row's width before it shows, so the animation knows the
        // height it opens to; it starts from nothing so the first frame does not flash it open.
        int width = body.getParent() instanceof View ? ((View) body.getParent()).getWidth() : 0;
        body.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = body.getMeasuredHeight();
        body.getLayoutParams().height = 0;
        body.setVisibility(View.VISIBLE);
        body.startAnimation(withDuration(new HeightAnimation(body, height, 1), body, height));
    }

    // One millisecond per density-independent pixel, so a tall body folds as fast as a short one.
    private static HeightAnimation withDuration(HeightAnimation animation, View body, int height) {
        animation.setDuration((long) (height / body.getContext().getResources().getDisplayMetrics().density));
        return animation;
    }
}
