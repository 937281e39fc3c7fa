/*
 * Reports a tapped quality setting to a callback. The adapter attaches one instance with kind 0 to
 * the radio button and one with kind 1 to the row.
 */
package app.account.ui;

import android.view.View;
import app.lambda.SwitchLambda;
import app.quality.QualitySetting;

/**
 * Clicking on the row OR the radio button will both fire this listener
 */
public final class SettingClickListener implements View.OnClickListener {

    /**
     * Tells the two attachment points apart, though both branches of onClick act alike.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public final QualitySetting setting;

    /**
     * The SwitchLambda is stored as a one-argument function, the form that onClick invokes.
     */
    public SettingClickListener(SwitchLambda callback, QualitySetting qualitySetting, final int kind) {
        this.kind = kind;
        kotlin.jvm.functions.Function1 function1 = callback;
        this.setting = qualitySetting;
        this.callback = function1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = this.callback;
                // The null checks fail fast. The callback then gets the setting bound at
                // construction, not anything read from the clicked view.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$onSelectedItemChanged");
                QualitySetting qualitySetting = this.setting;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qualitySetting, "$setting");
                function1.invoke(qualitySetting);
                break;
            default:
                kotlin.jvm.functions.Function1 function12 = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function12, "$onSelectedItemChanged");
                QualitySetting qualitySetting2 = this.setting;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qualitySetting2, "$setting");
                function12.invoke(qualitySetting2);
                break;
        }
    }
}
