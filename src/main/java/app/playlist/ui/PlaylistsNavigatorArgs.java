/*
 * Navigation arguments for the playlists navigator screen: three optional strings, tab, tag and
 * play, read from a Bundle and compared by value. fromBundle sets each absent key to null, and
 * equals, hashCode and toString all use the three fields.
 */
package app.playlist.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.args.BundleArgs;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistsNavigatorArgs implements NavArgs
{
  public final String play;
  public final String tab;
  public final String tag;

  /**
   * Parameter order is tab, tag, play, which differs from the order of the field declarations.
   */
  public PlaylistsNavigatorArgs(String str, String str2, String str3)
  {
    this.tab = str;
    this.tag = str2;
    this.play = str3;
  }

  public static final PlaylistsNavigatorArgs fromBundle(Bundle bundle)
  {
    String string;
    String string2;
    String string3;
    // Presence of tab is checked through BundleArgs.containsArgument, while tag and play use
    // Bundle.containsKey directly. A key found to be absent yields null.
    if (BundleArgs.containsArgument(bundle, "bundle", PlaylistsNavigatorArgs.class, "tab")) {
      string = bundle.getString("tab");
    } else {
      string = null;
    }
    if (bundle.containsKey("tag")) {
      string2 = bundle.getString("tag");
    } else {
      string2 = null;
    }
    if (bundle.containsKey("play")) {
      string3 = bundle.getString("play");
    } else {
      string3 = null;
    }
    return new PlaylistsNavigatorArgs(string, string2, string3);
  }

  @Override
  public final boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PlaylistsNavigatorArgs)) {
      return false;
    }
    PlaylistsNavigatorArgs playlistsNavigatorArgs = (PlaylistsNavigatorArgs) obj;
    if (!Intrinsics.areEqual(this.tab, playlistsNavigatorArgs.tab)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.tag, playlistsNavigatorArgs.tag)) {
      return false;
    }
    return Intrinsics.areEqual(this.play, playlistsNavigatorArgs.play);
  }

  @Override
  public final int hashCode()
  {
    String tab = this.tab;
    // Standard 31-based combination with null counted as 0. All three null gives 0, and only tab
    // set gives tab.hashCode() * 961.
    int i = (tab == null ? 0 : tab.hashCode()) * 31;
    String tag = this.tag;
    int i1 = (i + (tag == null ? 0 : tag.hashCode())) * 31;
    String play = this.play;
    return i1 + (play != null ? play.hashCode() : 0);
  }

  @Override
  public final String toString()
  {
    StringBuilder sb = new StringBuilder("PlaylistsNavigatorFragmentArgs(tab=");
    sb.append(this.tab);
    sb.append(", tag=");
    sb.append(this.tag);
    sb.append(", play=");
    return com.mbridge.msdk.d.c_2.m(sb, this.play, ")");
  }
}
