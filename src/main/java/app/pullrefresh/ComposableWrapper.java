/*
 * Restartable body that calls one of three composables again with the captured modifier and
 * callback when Compose recomposes this scope. The mode picks the target: mode 0 calls
 * TrackListLoading.loadingIndicator, mode 1 calls ActionPromptKt.actionPrompt, and any other mode
 * calls ComposeResources.actionContent.
 */
package app.pullrefresh;

import app.ads2.ContentSlot;
import app.core2.ComposeResources;
import app.handlers.ClickAction;
import app.prompts.ActionPromptKt;
import app.ui.tracks.TrackListLoading;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableWrapper extends Lambda implements Function2 {
    // Selects which composable is recomposed
    public final int mode;
    public final Modifier $modifier;
    /**
     * Holds a different callback type per mode: ContentSlot, ForwardActionInvoker or ClickAction.
     * The constructor accepts any Object, so a value that does not match the mode fails with
     * ClassCastException only when invoke runs.
     */
    public final Function0 $onCancel;
    public final int $tag;

    public ComposableWrapper(Modifier modifier, Object obj, int i, int i2) {
        super(2);
        this.mode = i2;
        this.$modifier = modifier;
        this.$onCancel = (Function0) obj;
        this.$tag = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (mode) {
            case 0: {
                // OR-ing 1 into the saved $tag sets bit 0 of the flags, which Compose reads as a
                // forced recomposition of the restarted call.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$tag | 1);
                ContentSlot onCancel = (ContentSlot) this.$onCancel;
                TrackListLoading.loadingIndicator(this.$modifier, onCancel, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$tag | 1);
                ActionPromptKt.actionPrompt(this.$modifier, (ForwardActionInvoker) this.$onCancel, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$tag | 1);
                ClickAction onCancel = (ClickAction) this.$onCancel;
                ComposeResources.actionContent(this.$modifier, onCancel, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
