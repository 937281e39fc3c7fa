package helpers;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The factory of a composed click modifier: a search row (case 5) made clickable, running its
 * click action when tapped.
 */
public final class ClickLambda extends Lambda implements Function3 {
    public final Function0 $onClick;
    public final int switchingField;

    public ClickLambda(Function0 onClick, int switchingField) {
        super(3);
        this.$onClick = onClick;
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier receiver = (Modifier) obj;
        switch (this.switchingField) {
            case 5:
                // Always enabled, with no click label.
                return ClickableKt.clickable(receiver, true, null, this.$onClick, 0);
            default:
                throw new IllegalStateException("No click modifier for case " + this.switchingField);
        }
    }
}
