/*
 * Turns an inflated end-dialog root view into a PlaylistEndDialogBinding by locating its required
 * children. The shared INSTANCE is a Kotlin function reference that can be passed wherever a
 * one-argument function from View to binding is expected. Lookups run in a fixed order and stop at
 * the first missing child.
 */
package app.playlist4;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import databinding.PlaylistEndDialogBinding;

import androidx.viewbinding.ViewBindings;

import com.obrezo.app.views.FollowButton;

import kotlin.jvm.functions.Function1;

public final class PlaylistEndDialogBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity 1, owner class, name bind and JVM signature describe the referenced function;
     * flags is 0.
     */
    public static final PlaylistEndDialogBindingFactory INSTANCE = new PlaylistEndDialogBindingFactory(1, PlaylistEndDialogBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/PlaylistEndDialogBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument throws ClassCastException, and a null one is rejected by the
        // parameter check.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Each required child is looked up by raw resource id; the first missing one is reported.
        int i2 = 2131427546;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131427546);
        if (imageView != null) {
            i2 = 2131427695;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131427695);
            if (imageButton != null) {
                i2 = 2131427798;
                // This child must exist, but it is not stored in the binding.
                if ((TextView) ViewBindings.findChildViewById(view, 2131427798) != null) {
                    i2 = 2131427979;
                    FollowButton followButton = (FollowButton) ViewBindings.findChildViewById(view, 2131427979);
                    if (followButton != null) {
                        i2 = 2131428624;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131428624);
                        if (linearLayout != null) {
                            i2 = 2131428810;
                            Button button = (Button) ViewBindings.findChildViewById(view, 2131428810);
                            if (button != null) {
                                // The root itself must be a FrameLayout or the cast throws, even
                                // when every child was found.
                                return new PlaylistEndDialogBinding((FrameLayout) view, imageView, imageButton, followButton, linearLayout, button);
                            }
                        }
                    }
                }
            }
        }
        // i2 still holds the id of the lookup that failed, so the message names that child's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public PlaylistEndDialogBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        // Only forwards the reference metadata to the superclass; INSTANCE is where it is called.
        super(arity, owner, name, signature, flags);
    }
}
