/*
 * Builds a PrivacySettingsBinding from an inflated root view through a shared function-object
 * INSTANCE, looking up nine children by ID in a fixed nested order. Eight are kept and passed on
 * with the root, which is cast to RelativeLayout; the ScrollView is only checked for presence. The
 * first missing child ends the chain with a NullPointerException that names its resource.
 */
package app.account.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import app.databinding.PrivacySettingsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacySettingsBinder extends FunctionReferenceImpl implements Function1 {
    public static final PrivacySettingsBinder INSTANCE = new PrivacySettingsBinder(1, PrivacySettingsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentPrivacySettingsBinding;", 0);

    public PrivacySettingsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is set before each lookup so that whichever lookup returns null is the one reported
        // at the end.
        int id = 2131427786;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131427786);
        if (textView != null) {
            id = 2131428539;
            // Three progress-bar-and-switch pairs are looked up from here: this one, then
            // progressBar2 with switchCompat2, then progressBar3 with switchCompat3 after
            // textView2. Each pair keeps the same adjacent positions in the constructor.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131428539);
            if (progressBar != null) {
                id = 2131428540;
                // A view with this ID of any type other than SwitchCompat fails the cast with
                // ClassCastException and never reaches the null check.
                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, 2131428540);
                if (switchCompat != null) {
                    id = 2131428567;
                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, 2131428567);
                    if (progressBar2 != null) {
                        id = 2131428568;
                        SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(view, 2131428568);
                        if (switchCompat2 != null) {
                            id = 2131428612;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131428612);
                            if (textView2 != null) {
                                id = 2131428614;
                                ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(view, 2131428614);
                                if (progressBar3 != null) {
                                    id = 2131428615;
                                    SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(view, 2131428615);
                                    if (switchCompat3 != null) {
                                        id = 2131428769;
                                        // Last lookup and the only discarded one: the scroll
                                        // container must exist, but the binding does not hold it.
                                        if (((ScrollView) ViewBindings.findChildViewById(view, 2131428769)) != null) {
                                            return new PrivacySettingsBinding((RelativeLayout) view, textView, progressBar, switchCompat, progressBar2, switchCompat2, textView2, progressBar3, switchCompat3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID into its resource name for the message. An ID
        // unknown to the root's resources throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
