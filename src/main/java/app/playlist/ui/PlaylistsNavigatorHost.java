/*
 * Navigation helper for the playlists screen, built in one of two forms: from an activity (kind 1)
 * or from a ViewPager2 (kind 0). Each form stores its own container ID, which getDestinationId
 * returns. The host is the activity or the pager, and openPlayStore uses it as an Activity to open
 * a store listing.
 */
package app.playlist.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import app.home.NavigatorCallback;
import app.navigation.BaseNavAction;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistsNavigatorHost extends BaseNavAction implements NavigatorCallback
    , app.playlist2.PlaylistContextHost
{
  public final int kind;
  public final NavController navController;
  /**
   * Holds the FragmentActivity or the ViewPager2, typed only as KeyEvent.Callback, which both
   * implement.
   */
  public final KeyEvent.Callback host;
  public final int containerId;

  public PlaylistsNavigatorHost(FragmentActivity activity, NavController navController)
  {
    super(navController);
    Intrinsics.checkNotNullParameter(navController, "navController");
    this.kind = 1;
    this.navController = navController;
    this.host = activity;
    this.containerId = 2131428507;
  }

  public PlaylistsNavigatorHost(NavController navController, ViewPager2 viewPager)
  {
    super(navController);
    Intrinsics.checkNotNullParameter(navController, "navController");
    this.kind = 0;
    this.navController = navController;
    this.host = viewPager;
    this.containerId = 2131428657;
  }

  // Built over a pager (kind 0), the host is that ViewPager2.
  public final KeyEvent.Callback getViewPager()
  {
    // For kind 1, this returns the activity rather than a pager.
    return host;
  }


  @Override
  public final int getDestinationId()
  {
    // Both kinds return containerId. The difference between them is the value each constructor
    // stored.
    switch (kind) {
      case 0:
        return containerId;
      default:
        return containerId;
    }
  }

  public void openPlayStore(String packageName)
  {
    // Requires the activity form. The pager form's host is a ViewPager2, not an Activity, so the
    // cast would throw.
    Activity activity = (Activity) this.host;
    // The market URI is tried first. If no app handles it, ActivityNotFoundException leads to the
    // web listing, and a failure there propagates.
    try {
      activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName))));
    } catch (ActivityNotFoundException unused) {
      activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))));
    }
  }
}
