/*
 * Supplies three composable bodies chosen by mode, each taking a receiver scope, the Composer and
 * changed flags. Modes 0 and default place a padded placeholder from TrackListUtilsKt only when
 * $showResume is true. Mode 1 draws a bold text label whose string resource is picked by
 * $showResume. LazyListBuilder builds a mode 0 instance as the footer item of the track list and
 * passes its list flag as $showResume.
 */
package app.pullrefresh;

import app.constants.Constants;
import app.premium2.PremiumTimeouts;
import androidx.compose.ui.res.ColorResources_androidKt;
import app.ui.tracks.TrackListUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

public final class ButtonContent extends Lambda implements Function3 {
    // 1 draws the button label, the other modes draw the loading footer item
    public final int mode;
    /**
     * In modes 0 and default this flag decides whether the placeholder is drawn at all. In mode 1
     * it only picks which of two string resources becomes the label.
     */
    public final boolean $showResume;

    public ButtonContent(boolean z, int i) {
        super(3);
        this.mode = i;
        this.$showResume = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // When the changed flags report nothing new and the composer is skipping, the item
                // body is skipped. Otherwise a false $showResume leaves the item empty.
                if ((i & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.$showResume) {
                    TrackListUtilsKt.paddedPlaceholder();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((i & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label's size comes from PremiumTimeouts.DEFAULT_TIMEOUT, its font family
                    // from Constants.DEFAULT_CONFIG, its weight is bold, and its color is a color
                    // resource. The other Text arguments are passed as nulls and zeros.
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(this.$showResume ? 2132083642 : 2132083813, composer, 0);
                    long fontSize = PremiumTimeouts.DEFAULT_TIMEOUT;
                    FontFamily fontFamily = (FontFamily) Constants.DEFAULT_CONFIG.fontFamily;
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    androidx.compose.material3.TextKt.Text(text, null, ColorResources_androidKt.colorResource(2131099857, composer, 0), fontSize, null, fontWeight, fontFamily, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130450);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.$showResume) {
                    TrackListUtilsKt.paddedPlaceholder();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
