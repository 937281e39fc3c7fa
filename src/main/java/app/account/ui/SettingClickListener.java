package app.account.ui;

import android.view.View;
import app.lambda.SwitchLambda;
import app.quality.QualitySetting;

/**
 * Clicking on the row OR the radio button will both fire this listener
 */
public final class SettingClickListener implements View.OnClickListener {

    public final int kind;
    public final Rd.c_2 callback;

    public final QualitySetting setting;

    public SettingClickListener(SwitchLambda callback, QualitySetting qualitySetting, final int kind) {
        this.kind = kind;
        Rd.c_2 function1 = callback;
        this.setting = qualitySetting;
        this.callback = function1;
    }

    @Override
    public final void onClick(View view) {
        // Each branch checks callback and setting for null before passing the setting on; only the
        // kind that was set at construction differs.
        switch (this.kind) {
            case 0:
                Rd.c_2 function1 = this.callback;
                Sd.k_2.f(function1, "$onSelectedItemChanged");
                QualitySetting qualitySetting = this.setting;
                Sd.k_2.f(qualitySetting, "$setting");
                function1.invoke(qualitySetting);
                break;
            default:
                Rd.c_2 function12 = this.callback;
                Sd.k_2.f(function12, "$onSelectedItemChanged");
                QualitySetting qualitySetting2 = this.setting;
                Sd.k_2.f(qualitySetting2, "$setting");
                function12.invoke(qualitySetting2);
                break;
        }
    }
}
