package carousel;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.obrezo.app.ui.onboarding.tour.TourFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tour's page indicator: tapping it turns the pager to the page it stands for. The tour passes
 * kind 1; the kind says which pager screen made the indicator.
 */
public final class IndicatorClickListener implements View.OnClickListener {
    public final TourFragment fragment;
    public final int position;
    public final int kind;

    public IndicatorClickListener(TourFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ViewPager2 pager = this.fragment.pager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        // The page-change callback then marks the indicator and counts the page as seen.
        pager.setCurrentItem(this.position);
    }
}
