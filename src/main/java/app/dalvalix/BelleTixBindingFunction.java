/*
 * Turns an inflated root view into a BelleTixListBinding by looking up its required children in a
 * fixed order and throwing on the first one that is missing. The shared INSTANCE is a one-argument
 * function reference, so it can be passed wherever a Function1 from View to binding is expected.
 * The lookup first checks the toolbar and two of its children and wraps the toolbar in a
 * ToolbarBinding. It then checks a RecyclerView and a FrameLayout on the root. Each failure
 * becomes a NullPointerException naming the missing resource.
 */
package app.dalvalix;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.BelleTixListBinding;
import app.databinding.ToolbarBinding;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

public final class BelleTixBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final BelleTixBindingFunction INSTANCE = new BelleTixBindingFunction(1, BelleTixListBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentBelleTixListBinding;", 0);

    public BelleTixBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object view) {
        View rootView = (View) view;
        Intrinsics.checkNotNullParameter(rootView, "p0");
        // missingViewId starts at the toolbar id, so a missing toolbar falls straight through to
        // the outer throw with that id.
        int missingViewId = 2131427871;
        View toolbar = ViewBindings.findChildViewById(rootView, 2131427871);
        // The labeled block lets the two root-level failures break out to the outer throw, while
        // failures inside the toolbar throw earlier against the toolbar's own resources.
        bind: {
            if (toolbar != null) {
                // toolbarChildId is moved forward before each toolbar child check, so when the
                // block falls through it names the child that was not found.
                int toolbarChildId = 2131427963;
                Button toolbarButton = (Button) ViewBindings.findChildViewById(toolbar, 2131427963);
                if (toolbarButton != null) {
                    toolbarChildId = 2131428551;
                    // This TextView is only checked for presence and is not passed to
                    // ToolbarBinding.
                    if ((TextView) ViewBindings.findChildViewById(toolbar, 2131428551) != null) {
                        ToolbarBinding binding = new ToolbarBinding(0, toolbarButton, (LinearLayout) toolbar);
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131427990);
                        if (recyclerView != null) {
                            FrameLayout containerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131428163);
                            if (containerFrame != null) {
                                // The root view is cast to FrameLayout, so a root of another type
                                // fails here with ClassCastException instead of the missing-view
                                // message.
                                return new BelleTixListBinding((FrameLayout) rootView, binding, recyclerView, containerFrame);
                            }
                            missingViewId = 2131428163;
                            break bind;
                        }
                        missingViewId = 2131427990;
                        break bind;
                    }
                }
                String errorMsg = toolbar.getResources().getResourceName(toolbarChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(errorMsg));
            }
        }
        String errorMsg = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(errorMsg));
    }
}
