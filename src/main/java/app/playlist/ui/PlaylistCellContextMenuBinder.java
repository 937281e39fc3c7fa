/*
 * A function reference to PlaylistCellContextMenuBinding.bind, kept as the single INSTANCE, that
 * binds a playlist cell's context-menu view. invoke looks up each required child in a fixed order
 * and stops at the first one that is missing. It builds the binding from the root view plus
 * thirteen of the fifteen children it checks.
 */
package app.playlist.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.PlaylistCellContextMenuBinding;
import androidx.viewbinding.ViewBindings;

import com.obrezo.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlaylistCellContextMenuBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, name and signature describe the referenced bind method for Kotlin reflection; the
     * binding itself is done in invoke.
     */
    public static final PlaylistCellContextMenuBinder INSTANCE = new PlaylistCellContextMenuBinder(1, PlaylistCellContextMenuBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/PlaylistCellContextMenuBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View. The root is later cast to LinearLayout, so any other root
        // type fails that cast.
        View view = (View) obj;
        // i is updated before each lookup, so when one returns null it still holds that child's
        // ID. For example, if follow is absent, the message names follow even though the eight
        // lookups before it succeeded.
        int i = R.id.addToCollection;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.addToCollection);
        if (textView != null) {
            i = R.id.addToPlaylist;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.addToPlaylist);
            if (linearLayout != null) {
                i = R.id.addToPlaylistImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.addToPlaylistImage);
                if (imageView != null) {
                    i = R.id.addToPlaylistText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.addToPlaylistText);
                    if (textView2 != null) {
                        i = R.id.deleteFromCollectionMenuOption;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.deleteFromCollectionMenuOption);
                        if (linearLayout2 != null) {
                            i = R.id.deleteFromPlaylist;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.deleteFromPlaylist);
                            if (linearLayout3 != null) {
                                i = R.id.deletePlaylistImage;
                                // deletePlaylistImage and deletePlaylistText are only checked for
                                // presence; neither is stored in the binding.
                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.deletePlaylistImage)) != null) {
                                    i = R.id.deletePlaylistText;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.deletePlaylistText)) != null) {
                                        i = R.id.follow;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.follow);
                                        if (imageView2 != null) {
                                            i = R.id.followText;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.followText);
                                            if (textView3 != null) {
                                                i = R.id.followWrapper;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.followWrapper);
                                                if (linearLayout4 != null) {
                                                    i = R.id.forwardDivider;
                                                    // forwardDivider must be a FrameLayout. A view of
                                                    // another type under this ID fails the cast with
                                                    // ClassCastException rather than the missing-view
                                                    // exception.
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.forwardDivider);
                                                    if (frameLayout != null) {
                                                        i = R.id.goToPlaylist;
                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.goToPlaylist);
                                                        if (imageView3 != null) {
                                                            i = R.id.playlistContextGoToChannel;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.playlistContextGoToChannel);
                                                            if (textView4 != null) {
                                                                i = R.id.share;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share);
                                                                if (linearLayout5 != null) {
                                                                    // The arguments follow the binding constructor's
                                                                    // order: the root, then the thirteen stored children
                                                                    // in lookup order.
                                                                    return new PlaylistCellContextMenuBinding((LinearLayout) view, textView, linearLayout, imageView, textView2, linearLayout2, linearLayout3, imageView2, textView3, linearLayout4, frameLayout, imageView3, textView4, linearLayout5);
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
        // Reached only when a lookup returned null. getResourceName turns that ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The arguments are forwarded unchanged to FunctionReferenceImpl.
     */
    public PlaylistCellContextMenuBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
