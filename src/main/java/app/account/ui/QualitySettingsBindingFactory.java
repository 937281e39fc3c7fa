/*
 * Builds the view binding for the quality settings screen from its inflated root view. It is a
 * function reference object, so it can be passed wherever a one-argument function is expected.
 */
package app.account.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListBinding;

import com.obrezo.app.R;
import androidx.viewbinding.ViewBindings;

public final class QualitySettingsBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance; the arity of 1 matches the single view argument that invoke takes.
     */
    public static final QualitySettingsBindingFactory BINDING_FACTORY = new QualitySettingsBindingFactory(1, ListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentQualitysettingsBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        final View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        // The container is checked first, so when both children are missing the error names the
        // container.
        final View viewById = ViewBindings.findChildViewById(view, R.id.qualitysettings_container);
        if (viewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.qualitysettings_container)));
        }
        else {
            final RelativeLayout relativeLayout = (RelativeLayout) viewById;
            final View viewById2 = ViewBindings.findChildViewById(view, R.id.qualitysettings_selectorlist);
            if (viewById2 != null) {
                final RecyclerView recyclerView = (RecyclerView) viewById2;
                // The root must be a LinearLayout and the children must have the cast types, or a
                // ClassCastException is thrown.
                return new ListBinding((LinearLayout) view, relativeLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.qualitysettings_selectorlist)));
    }

    public QualitySettingsBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
