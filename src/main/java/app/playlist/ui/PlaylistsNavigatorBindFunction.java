/*
 * Kotlin function reference that binds the playlists navigator layout. Given the root view, it
 * finds the ViewPager2 and ProgressBar children by ID and builds a
 * FragmentPlaylistsNavigatorBinding whose root is that view cast to FrameLayout. BIND is the
 * single shared instance.
 */
package app.playlist.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obrezo.app.databinding.FragmentPlaylistsNavigatorBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistsNavigatorBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final PlaylistsNavigatorBindFunction BIND = new PlaylistsNavigatorBindFunction(
        1,
        FragmentPlaylistsNavigatorBinding.class,
        "bind",
        "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentPlaylistsNavigatorBinding;",
        0
    );

    @Override // Function1
    public final Object invoke(Object obj) {
        View view = (View)obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception names that view. A failed pager lookup never reaches the progress bar lookup.
        int id = 2131428658;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
        if (viewPager != null) {
            id = 2131428686;
            View bar = ViewBindings.findChildViewById(view, id);
            if (bar != null) {
                ProgressBar progressBar = (ProgressBar)bar;
                // The root must be a FrameLayout, or the cast throws ClassCastException.
                return new FragmentPlaylistsNavigatorBinding((FrameLayout)view, viewPager, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view
            .getResources().getResourceName(id)));
    }

    public PlaylistsNavigatorBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
