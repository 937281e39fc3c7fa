/*
 * Binds the playlist list layout's root view into a FragmentPlaylistsListBinding and serves as the
 * BINDER passed to the fragment's view binding delegate. The root is cast to FrameLayout and two
 * child views are looked up by id. If either is missing, the thrown exception names the resource
 * of the first one not found.
 */
package app.playlist.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.FragmentPlaylistsListBinding;

import com.obrezo.app.views.StoreDependentTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistsListBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared function-reference instance whose metadata describes
     * FragmentPlaylistsListBinding.bind taking a View.
     */
    public static final PlaylistsListBindingFactory BINDER = new PlaylistsListBindingFactory(1, FragmentPlaylistsListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentPlaylistsListBinding;", 0);

    public PlaylistsListBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // The function reference's raw supertypes leave Function1 raw, so the view comes in as Object.
    @Override
    public final Object invoke(Object view) {
        return invoke((View) view);
    }

    public final FragmentPlaylistsListBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        // id of the first required child view that is missing
        int missingId = 2131427710;
        StoreDependentTextView collapsedPremiumBannerLabel = (StoreDependentTextView) ViewBindings.findChildViewById(view, 2131427710);
        if (collapsedPremiumBannerLabel != null) {
            // The same root view is passed both as the binding's root and as its separate
            // FrameLayout field.
            FrameLayout root = (FrameLayout) view;
            RecyclerView playlistsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131428656);
            if (playlistsList != null) {
                return new FragmentPlaylistsListBinding(root, collapsedPremiumBannerLabel, root, playlistsList);
            }
            // Reached only when the label was found but the list was not, so the reported id
            // switches to the list's id.
            missingId = 2131428656;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
