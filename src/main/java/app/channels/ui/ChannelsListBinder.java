/*
 * Binds the channels-list layout. Starting from the root view, it looks up six required children
 * by id in a fixed order. It wraps them, with the root cast to FrameLayout, in a
 * FragmentChannelsListBinding, and fails at the first child that is absent.
 */
package app.channels.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.databinding.FragmentChannelsListBinding;

import com.obrezo.app.views.StoreDependentTextView;

import kotlin.jvm.functions.Function1;

public final class ChannelsListBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance that exposes the binding's bind method as a one-argument function.
     */
    public static final ChannelsListBinder BINDER = new ChannelsListBinder(1, FragmentChannelsListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentChannelsListBinding;", 0);

    public ChannelsListBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here, with the exception naming the parameter p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that was missing; for example, a missing RecyclerView leaves the second id in place for
        // the message below.
        int id = 2131427504;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = 2131427673;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = 2131427710;
                StoreDependentTextView storeDependentTextView = (StoreDependentTextView) ViewBindings.findChildViewById(view, id);
                if (storeDependentTextView != null) {
                    id = 2131427867;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = 2131428543;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = 2131428660;
                            Button button = (Button) ViewBindings.findChildViewById(view, id);
                            if (button != null) {
                                // The root must itself be a FrameLayout, otherwise this cast
                                // throws ClassCastException.
                                return new FragmentChannelsListBinding((FrameLayout) view, progressBar, recyclerView, storeDependentTextView, linearLayout, textView, button);
                            }
                        }
                    }
                }
            }
        }
        // The error is built from the resource name of the missing id, so the message names the
        // absent view rather than a raw number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
