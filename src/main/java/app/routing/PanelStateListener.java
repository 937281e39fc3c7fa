/*
 * Listens to the sliding panel and, when it settles collapsed or expanded, records that state on
 * the activity and publishes a matching player slide state through the activity's
 * playerSlideInfoSink. Any other new state is only logged.
 */
package app.routing;

import android.view.View;

import com.obrezo.app.ui.MainActivity;

import app.player.slide.PlayerSlideInfo;
import app.player.slide.PlayerVisibility;
import kotlin.jvm.internal.Intrinsics;
import billing.BillingClient;
import de.hafas.slidinguppanel.SlidingUpPanelLayout.PanelState;
import de.hafas.slidinguppanel.SlidingUpPanelLayout.SimplePanelSlideListener;

public final class PanelStateListener extends SimplePanelSlideListener {
    public final MainActivity activity;

    public PanelStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        Intrinsics.checkNotNullParameter(panel, "panel");
        Intrinsics.checkNotNullParameter(previousState, "previousState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        MainActivity mainActivity = this.activity;
        mainActivity.logger.info("onPanelStateChanged: " + previousState + " -> " + newState);
        PanelState collapsed = PanelState.COLLAPSED;
        // Any other new state leaves the activity's panelState untouched.
        if (newState == collapsed || newState == PanelState.EXPANDED) {
            mainActivity.panelState = newState;
            BillingClient billingClient = mainActivity.playerSlideInfoSink;
            if (billingClient == null) {
                // The sink must be set before the panel first settles in one of these states, or
                // this throws instead of publishing.
                Intrinsics.throwUninitializedPropertyAccessException("playerSlideInfoSink");
                throw null;
            }
            // Translate the panel state into the matching player slide state
            int ordinal = newState.ordinal();
            // Traced by ordinal: 0 gives EXPANDED, 1 gives COLLAPSED, 3 gives CLOSED, and any
            // other ordinal gives EXPANDING.
            PlayerVisibility slideState = ordinal != 0 ? ordinal != 1 ? ordinal != 3 ? PlayerVisibility.EXPANDING : PlayerVisibility.CLOSED : PlayerVisibility.COLLAPSED : PlayerVisibility.EXPANDED;
            // Every published info carries the fixed offset -1.0f alongside the mapped state.
            billingClient.publish(new PlayerSlideInfo(-1.0f, slideState));
        }
        if (mainActivity.navDrawer != null) {
            int i = MainActivity.defaultPanelStateOrdinal;
        }
    }
}
