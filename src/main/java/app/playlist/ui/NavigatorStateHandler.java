/*
 * Handles two kinds of observed values for PlaylistsNavigatorFragment, chosen by kind. With kind
 * 0, a true Boolean sets up the view pager. With any other kind, a FollowedPlaylistsState sets the
 * pager page, toggles the loading indicator and registers the toolbar tabs. For the state path,
 * the fragment's cachedTab wins over the default page, and its tabListenerAttached flag keeps tab
 * registration to once per fragment. Tab info goes to the view model's registry when its tabs are
 * ready, and is otherwise parked as pendingTabsInfo.
 */
package app.playlist.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.playlist2.FollowedPlaylistsState;
import app.playlist2.PlaylistsScreenViewModel;
import app.toolbar.ToolbarTabsInfo;
import com.obrezo.app.databinding.FragmentPlaylistsNavigatorBinding;
import com.obrezo.app.ui.playlistBrowsing.PlaylistsNavigatorFragment;
import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class NavigatorStateHandler extends Lambda implements Function1
{
  /**
   * Selects the branch in invoke: 0 for the Boolean handler, anything else for the
   * followed-playlists state handler.
   */
  public final int kind;
  public final PlaylistsNavigatorFragment fragment;
  
  public NavigatorStateHandler(PlaylistsNavigatorFragment playlistsNavigatorFragment, int kind)
  {
    super(1);
    this.kind = kind;
    this.fragment = playlistsNavigatorFragment;
  }


  @Override // Function1
  public final Object invoke(Object obj)
  {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0: {
        Boolean obj2 = (Boolean) obj;
        // A null Boolean throws here instead of being treated as false.
        Intrinsics.checkNotNull(obj2);
        if (obj2.booleanValue()) {
          PlaylistsNavigatorFragment playlistsNavigatorFragment = this.fragment;
          KProperty[] kPropertyArr = PlaylistsNavigatorFragment.properties;
          playlistsNavigatorFragment.setupViewPager();
        }
        return unit;
      }
      default: {
        FollowedPlaylistsState followedPlaylistsState = (FollowedPlaylistsState) obj;
        PlaylistsNavigatorFragment playlistsNavigatorFragment2 = this.fragment;
        KProperty[] kPropertyArr2 = PlaylistsNavigatorFragment.properties;
        playlistsNavigatorFragment2.getClass();
        KProperty[] kPropertyArr3 = PlaylistsNavigatorFragment.properties;
        KProperty kProperty = kPropertyArr3[0];
        FragmentPlaylistsNavigatorBinding navigatorBinding = (FragmentPlaylistsNavigatorBinding) playlistsNavigatorFragment2.getBinding();
        // A saved tab index takes priority. With none, page 2 is shown only when followed
        // playlists are available, and otherwise the pager keeps its current page.
        Integer num = playlistsNavigatorFragment2.cachedTab;
        if (num == null) {
          if (followedPlaylistsState == FollowedPlaylistsState.FOLLOWED_PLAYLISTS_AVAILABLE) {
            ViewPager2 viewPager2 = navigatorBinding.playlistsViewpager;
            // Passing false switches pages without a smooth-scroll animation.
            viewPager2.setCurrentItem(2, false);
          }
        } else {
          navigatorBinding.playlistsViewpager.setCurrentItem(num.intValue(), false);
        }
        View view = navigatorBinding.progress;
        Intrinsics.checkNotNullExpressionValue(view, "progress");
        // Progress and pager are mutually exclusive. LOADING shows the progress view (0 is
        // VISIBLE) and hides the pager (8 is GONE), and every other state does the opposite.
        boolean z = followedPlaylistsState == FollowedPlaylistsState.LOADING;
        view.setVisibility(z ? 0 : 8);
        View viewPager3 = navigatorBinding.playlistsViewpager;
        Intrinsics.checkNotNullExpressionValue(viewPager3, "playlistsViewpager");
        viewPager3.setVisibility(followedPlaylistsState == FollowedPlaylistsState.LOADING ? 8 : 0);
        // Registration runs only after loading ends, and the flag set below blocks repeats on
        // later state changes.
        if (followedPlaylistsState != FollowedPlaylistsState.LOADING && !playlistsNavigatorFragment2.tabListenerAttached) {
          PlaylistsScreenViewModel playlistsScreenViewModel = playlistsNavigatorFragment2.getViewModel();
          TabLayout toolbarTabLayout = playlistsNavigatorFragment2.toolbarTabLayout;
          if (toolbarTabLayout != null) {
            ToolbarTabsInfo toolbarTabsInfo = new ToolbarTabsInfo(toolbarTabLayout);
            if (playlistsScreenViewModel.tabsReady) {
              playlistsScreenViewModel.getTabRegistry().register(toolbarTabsInfo);
            } else {
              playlistsScreenViewModel.pendingTabsInfo = toolbarTabsInfo;
            }
            playlistsNavigatorFragment2.tabListenerAttached = true;
          } else {
            // toolbarTabLayout is a late-initialized property, so reaching here before it is set
            // throws rather than silently skipping registration.
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTabLayout");
            throw null;
          }
        }
        return unit;
      }
    }
  }
}
