/*
 * Kotlin function reference that binds the tag selector layout into a TagsBinding. Given the root
 * view, it finds an ImageButton and a FlowLayout by ID and wraps them with the root cast to
 * LinearLayout. BIND is the shared instance passed wherever a Function1 from a View to this
 * binding is expected.
 */
package app.playlist.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.databinding.TagsBinding;
import com.nex3z.flowlayout.FlowLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TagSelectorBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final TagSelectorBindFunction BIND = new TagSelectorBindFunction(
        1,
        TagsBinding.class,
        "bind",
        "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/DialogTagSelectorBinding;",
        0
    );

    @Override // Function1
    public final Object invoke(Object obj) {
        View view = (View)obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is set to each ID before its lookup, so a null result makes the exception name the
        // missing view. The FlowLayout lookup runs only once the button has been found.
        int i = 2131427695;
        ImageButton imageButton = ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = 2131428932;
            FlowLayout flowLayout = ViewBindings.findChildViewById(view, i);
            if (flowLayout != null) {
                return new TagsBinding((LinearLayout)view, imageButton, flowLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view
            .getResources().getResourceName(i)));
    }

    public TagSelectorBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
