package routing;

import android.view.View;
import android.view.ViewTreeObserver;

import app.di3.ActivityComponent;
import app.di3.AppComponent;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.views.AdvancedRecyclerView;

import de.hafas.slidinguppanel.SlidingUpPanelLayout;

/**
 * One layout listener class for the views that wait on layout passes; kind picks the owner's
 * handler, so each constructor call site must pass the kind that matches its owner's type.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final int kind;

    public GlobalLayoutListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 3:
                AdvancedRecyclerView.onGlobalLayoutChanged((AdvancedRecyclerView) this.owner);
                return;
            default: {
                MainActivity mainActivity = (MainActivity) this.owner;
                SlidingUpPanelLayout slidingLayout = mainActivity.slidingLayout;
                View playerWidget = mainActivity.playerWidget;
                // The collapsed panel shows exactly the mini player, whose height is only known
                // once it is laid out; setting the same height again would relayout for nothing.
                if (slidingLayout != null && playerWidget != null) {
                    int height = playerWidget.getHeight();
                    if (height > 0 && slidingLayout.getPanelHeight() != height) {
                        slidingLayout.setPanelHeight(height);
                    }
                }
                // The channel and playlist grids size their columns from the content's width; the
                // bus hands on a changed width only.
                View content = mainActivity.contentLayout;
                if (content != null && content.getWidth() > 0) {
                    AppComponent appComponent = ((ActivityComponent) mainActivity.activityComponentLazy.getValue()).appComponent;
                    AppComponent.provideEventBus(appComponent).publish(new layout.ContentWidth(content.getWidth()));
                }
            }
        }
    }
}
