/*
 * One ViewPager2 page-change callback whose behaviour is chosen by kind, with target cast to the
 * type that kind expects. The no-arg constructor creates kind 2, which holds a list of callbacks
 * and forwards each event to every one of them in order. Other kinds cache the selected tab,
 * update fragment lifecycles, refresh a tour's indicators and progress, or notify an artwork view.
 * A kind with no case in a method makes that event a no-op.
 */
package app.channels.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.obrezo.app.ui.channelBrowsing.ChannelsNavigatorFragment;
import com.obrezo.app.ui.onboarding.tour.TourFragment;
import com.obrezo.app.ui.playlistBrowsing.PlaylistsNavigatorFragment;
import com.obrezo.app.views.ArtworkStackView;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.tour.TourViewModel;

public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    /**
     * kind and target must agree: a target of the wrong type for its kind throws
     * ClassCastException when the event arrives.
     */
    public final int kind;
    public final Object target;

    public PageChangeDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public PageChangeDispatcher() {
        this.kind = 2;
        // Kind 2 starts with an empty list; callbacks added to it later receive every forwarded
        // event.
        this.target = new ArrayList(3);
    }

    @Override
    public void onPageSelected(final int n) {
        switch (this.kind) {
            // ChannelsNavigatorFragment
            case 0:
                ((ChannelsNavigatorFragment) this.target).cachedTab = Integer.valueOf(n);
                break;
            // Tab selection sync
            case 1:
                ((FragmentStateAdapter.FragmentMaxLifecycleEnforcer) this.target).updateFragmentMaxLifecycle(false);
                break;
            // Fan-out to the registered callbacks
            case 2:
                try {
                    // The list iterator throws ConcurrentModificationException if a callback adds
                    // or removes entries during dispatch; that is rethrown as
                    // IllegalStateException.
                    final Iterator iterator = ((ArrayList) this.target).iterator();
                    while (iterator.hasNext()) {
                        ((ViewPager2.OnPageChangeCallback) iterator.next()).onPageSelected(n);
                    }
                    return;
                } catch (final ConcurrentModificationException cause) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", cause);
                }
            // PlaylistsNavigatorFragment
            case 4:
                ((PlaylistsNavigatorFragment) this.target).cachedTab = Integer.valueOf(n);
                break;
            // ArtworkStackView
            case 5:
                ((ArtworkStackView) this.target).notifyCurrentTile(n);
                break;
            default:
                return;
        }
    }

    @Override
    public void onPageScrollStateChanged(final int n) {
        switch (this.kind) {
            // Tab selection sync
            case 1:
                ((FragmentStateAdapter.FragmentMaxLifecycleEnforcer) this.target).updateFragmentMaxLifecycle(false);
                break;
            // Fan-out to the registered callbacks
            case 2:
                try {
                    final Iterator<ViewPager2.OnPageChangeCallback> iterator = ((ArrayList<ViewPager2.OnPageChangeCallback>) this.target).iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onPageScrollStateChanged(n);
                    }
                    return;
                } catch (final ConcurrentModificationException cause) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", cause);
                }
            // TourFragment
            case 3:
                // 0 is ViewPager2.SCROLL_STATE_IDLE, so the tour updates only once scrolling has
                // settled and not on every scroll-state change.
                if (n == 0) {
                    final TourFragment tourFragment = (TourFragment) this.target;
                    final ViewPager2 pager = tourFragment.pager;
                    if (pager == null) {
                        // The pager field must be set before the pager can send events; otherwise
                        // this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        throw null;
                    }

                    final int currentItem = pager.getCurrentItem();
                    tourFragment.updateIndicators(currentItem);
                    final TourViewModel viewModel = tourFragment.getViewModel();
                    viewModel.currentIndex = currentItem;
                    // pagesSeen only grows: settling on page 2 raises it to at least 3, and going
                    // back to page 0 leaves it at 3.
                    viewModel.pagesSeen = Math.max(currentItem + 1, viewModel.pagesSeen);
                }
                break;
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(final int n, final float n2, final int n3) {
        switch (this.kind) {
            // ArtworkStackView
            case 5:
                ((ArtworkStackView) this.target).logger.log(n + " " + n2);
                break;
            // Fan-out to the registered callbacks
            case 2:
                try {
                    final Iterator<ViewPager2.OnPageChangeCallback> iterator = ((ArrayList<ViewPager2.OnPageChangeCallback>) this.target).iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onPageScrolled(n, n2, n3);
                    }
                    return;
                } catch (final ConcurrentModificationException cause) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", cause);
                }
            default:
                return;
        }
    }
}
