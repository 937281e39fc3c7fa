/*
 * Binds a channel context-menu view to ChannelCellContextMenuBinding through a singleton function
 * reference to that binding's bind method. invoke looks up each required child by id in a fixed
 * order. At the first missing child it throws a NullPointerException naming that id's resource. If
 * every child is present, the root view is cast to LinearLayout and passed with the found children
 * to the binding constructor.
 */
package app.channels.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.ChannelCellContextMenuBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.obrezo.app.R;

public final class ChannelCellContextMenuBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton of arity 1; callers use it as a View-to-binding function instead of
     * building new instances.
     */
    public static final ChannelCellContextMenuBindingFactory INSTANCE = new ChannelCellContextMenuBindingFactory(1, ChannelCellContextMenuBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/ChannelCellContextMenuBinding;", 0);

    public ChannelCellContextMenuBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id of the lookup in progress, so a null result falls through to the
        // throw with that id. Example: if favoriteText is missing, the first four lookups succeed,
        // i equals R.id.favoriteText, and the message names that resource.
        int i = R.id.channelImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.channelImage);
        if (imageView != null) {
            i = R.id.channelName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.channelName);
            if (textView != null) {
                i = R.id.favoriteContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.favoriteContainer);
                if (linearLayout != null) {
                    i = R.id.favoriteIcon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.favoriteIcon);
                    if (imageView2 != null) {
                        i = R.id.favoriteText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.favoriteText);
                        if (textView2 != null) {
                            i = R.id.lockedActionContainer;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lockedActionContainer);
                            if (linearLayout2 != null) {
                                i = R.id.lockedContainer;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lockedContainer);
                                if (linearLayout3 != null) {
                                    i = R.id.lockedIcon;
                                    // lockedIcon, lockedText and lockedTextMainAction are only
                                    // checked for presence; they are not handed to the binding
                                    // constructor.
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.lockedIcon) != null) {
                                        i = R.id.lockedText;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.lockedText) != null) {
                                            i = R.id.lockedTextMainAction;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.lockedTextMainAction) != null) {
                                                i = R.id.playChannelContainer;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.playChannelContainer);
                                                if (linearLayout4 != null) {
                                                    i = R.id.playbackIcon;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.playbackIcon);
                                                    if (imageView4 != null) {
                                                        i = R.id.playbackText;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.playbackText);
                                                        if (textView5 != null) {
                                                            i = R.id.playbackStateLoader;
                                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.playbackStateLoader);
                                                            if (frameLayout != null) {
                                                                i = R.id.shareChannelContainer;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.shareChannelContainer);
                                                                if (linearLayout5 != null) {
                                                                    // The root must itself be a LinearLayout, or the
                                                                    // cast throws ClassCastException even though every
                                                                    // child was found.
                                                                    return new ChannelCellContextMenuBinding((LinearLayout) view, imageView, textView, linearLayout, imageView2, textView2, linearLayout2, linearLayout3, linearLayout4, imageView4, textView5, frameLayout, linearLayout5);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName throws
        // Resources.NotFoundException if the id has no resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
