/*
 * Adapts one RecyclerView list to three kinds of content, fixed by which constructor ran. Each
 * overridden method switches on mode, so onCreateViewHolder builds the holder type that
 * onBindViewHolder later casts to for the same mode. The public fields mean different things per
 * mode, above all selection. Binding looks up every required child view by ID and throws with that
 * resource's name if one is absent.
 */
package app.browse;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.channel.viewmodel.ChannelItem;
import app.channel.viewmodel.NowPlayingInfo;
import app.channels.Channel;
import app.fragment.factory.MultiClickListener;
import app.model2.ImageKey;
import app.model2.ImageSet;
import app.model2.DrataDexEntry;
import app.model2.Track;
import app.routing.ViewHelpers;

import com.bumptech.glide.Glide;

import androidx.viewbinding.ViewBindings;

import app.format.ContentAvailabilityFormatter;

import drawer.DrawerClickListener;
import drawer.DrawerItem;
import drawer.DrawerItemSwitchMap;
import drawer.DrawerRowViewHolder;
import drawer.DrawerSpacerViewHolder;
import drawer.DrawerViewHolder;

import kotlin.jvm.functions.Function1;

import app.nowplaying.NowPlayingState;

import java.util.List;

import org.joda.time.Duration;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class MixedListAdapter extends Adapter {
   // 0: listen history tracks of a channel, 1: channel rows, 2: drawer items
   public final int mode;
   /**
    * Cast to ChannelDetailObserver and handed to new holders in modes 0 and 1; the binding code
    * here does not read it directly.
    */
   public Function1 clickCallback;
   /**
    * Holds the constructor's Channel in mode 0. In mode 1 it is cast to ChannelDetailObserver and
    * becomes each ChannelRowHolder's onActionClick. In mode 2 it is the drawer item shown as
    * selected, matched by identity.
    */
   public Object selection;
   /**
    * The element type depends on mode: DrataDexEntry in mode 0, ChannelItem in mode 1, DrawerItem
    * in mode 2.
    */
   public List items;

   @Override
   public final void onBindViewHolder(ViewHolder holder, int position) {
      switch(this.mode) {
      case 0: {
         // Each required child is looked up in turn, and missingId follows the current ID so the
         // throw at the end names whichever one was absent.
         ChannelItemViewHolder trackHolder = (ChannelItemViewHolder)holder;
         Track track = ((DrataDexEntry)this.items.get(position)).track;
         // Read once here and compared with the holder's adapter position below to find the last
         // row.
         int size = this.items.size();
         View root = trackHolder.view;
         int missingId = 2131427825;
         View divider = ViewBindings.findChildViewById(root, 2131427825);
         if(divider != null) {
            missingId = 2131429011;
            ImageView artView = (ImageView)ViewBindings.findChildViewById(root, 2131429011);
            if(artView != null) {
               missingId = 2131429012;
               TextView artistView = (TextView)ViewBindings.findChildViewById(root, 2131429012);
               if(artistView != null) {
                  missingId = 2131429018;
                  View menuButton = (ImageButton)ViewBindings.findChildViewById(root, 2131429018);
                  if(menuButton != null) {
                     missingId = 2131429020;
                     View durationContainer = (LinearLayout)ViewBindings.findChildViewById(root, 2131429020);
                     if(durationContainer != null) {
                        missingId = 2131429021;
                        TextView durationView = (TextView)ViewBindings.findChildViewById(root, 2131429021);
                        if(durationView != null) {
                           // Unlike the lookups above, missingId is set only after this lookup
                           // fails, but the effect is the same.
                           TextView titleView = (TextView)ViewBindings.findChildViewById(root, 2131429022);
                           if(titleView != null) {
                              FrameLayout layout = (FrameLayout)root;
                              Context context = root.getContext();
                              int imageSize = context.getResources().getDimensionPixelSize(2131166376);
                              String imageUrl;
                              // The track's own art is used first. Otherwise the holder's channel
                              // images are used, and with no channel the URL stays null.
                              if(track.hasImage()) {
                                 imageUrl = track.getImageUrl(imageSize, ImageKey.DEFAULT);
                              } else {
                                 // fall back to the channel's artwork
                                 ImageSet images = trackHolder.channel;
                                 imageUrl = images != null ? images.getImageUrl(imageSize, ImageKey.DEFAULT) : null;
                              }
                              Glide.with(root).load(imageUrl).into(artView);
                              titleView.setText(track.getTitle());
                              // The artist line comes from a format resource filled with
                              // displayArtist, not from plain text.
                              artistView.setText(context.getString(2132082760, track.displayArtist));
                              Duration duration = track.length;
                              String durationText = duration != null ? ViewHelpers.formatDuration(duration) : null;
                              // A null duration and an empty formatted string both hide the whole
                              // duration block. Visibility is set in both cases because recycled
                              // rows keep the previous row's state.
                              durationContainer.setVisibility(durationText != null && durationText.length() != 0 ? View.VISIBLE : View.GONE);
                              durationView.setText(durationText);
                              // no divider below the last row
                              divider.setVisibility(trackHolder.getAdapterPosition() != size - 1 ? View.VISIBLE : View.GONE);
                              // A new listener captures this holder and track on each bind, so a
                              // recycled row does not keep the previous track's listener.
                              menuButton.setOnClickListener(new MultiClickListener(7, trackHolder, track));
                              return;
                           }
                           missingId = 2131429022;
                        }
                     }
                  }
               }
            }
         }
         String resourceName = root.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      case 1: {
         ChannelRowHolder rowHolder = (ChannelRowHolder)holder;
         ChannelItem item = (ChannelItem)this.items.get(position);
         View root = rowHolder.rowView;
         int missingId = 2131427658;
         ImageView logoView = (ImageView)ViewBindings.findChildViewById(root, 2131427658);
         if(logoView != null) {
            missingId = 2131427659;
            TextView artistView = (TextView)ViewBindings.findChildViewById(root, 2131427659);
            if(artistView != null) {
               missingId = 2131427662;
               if((ConstraintLayout)ViewBindings.findChildViewById(root, 2131427662) != null) {
                  missingId = 2131427668;
                  View actionButton = (ImageButton)ViewBindings.findChildViewById(root, 2131427668);
                  if(actionButton != null) {
                     missingId = 2131427671;
                     TextView nameView = (TextView)ViewBindings.findChildViewById(root, 2131427671);
                     if(nameView != null) {
                        missingId = 2131427672;
                        TextView trackTitleView = (TextView)ViewBindings.findChildViewById(root, 2131427672);
                        if(trackTitleView != null) {
                           missingId = 2131427987;
                           View badgeView = (ImageView)ViewBindings.findChildViewById(root, 2131427987);
                           if(badgeView != null) {
                              FrameLayout layout = (FrameLayout)root;
                              int imageSize = root.getResources().getDimensionPixelSize(2131166427);
                              Channel channel = item.channel;
                              // ContentAvailabilityFormatter picks the logo URL from the channel's
                              // images at the row's image size.
                              String imageUrl = ContentAvailabilityFormatter.imageUrl(imageSize, channel.getImages());
                              Glide.with(root).load(imageUrl).into(logoView);
                              nameView.setText(channel.name);
                              badgeView.setVisibility(item.isFollowed ? View.VISIBLE : View.GONE);
                              // Mode 0 makes the action button call the holder's onRowClick with
                              // the channel id. Mode 1 makes a tap on the whole row call
                              // onActionClick.
                              actionButton.setOnClickListener(new RowClickListener(rowHolder, channel, 0));
                              root.setOnClickListener(new RowClickListener(rowHolder, channel, 1));
                              NowPlayingState nowPlaying = item.nowPlayingInfo;
                              // Only a NowPlayingInfo shows the two now-playing lines. Any other
                              // state, including null (which fails instanceof), hides both.
                              if(nowPlaying instanceof NowPlayingInfo) {
                                 artistView.setVisibility(View.VISIBLE);
                                 trackTitleView.setVisibility(View.VISIBLE);
                                 Resources resources = root.getResources();
                                 NowPlayingInfo info = (NowPlayingInfo)nowPlaying;
                                 artistView.setText(resources.getString(2132082760, info.artist));
                                 trackTitleView.setText(info.title);
                              } else {
                                 artistView.setVisibility(View.GONE);
                                 trackTitleView.setVisibility(View.GONE);
                              }
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
         String resourceName = root.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      default: {
         // Drawer rows carry no data beyond their DrawerItem. Its ordinal decides what is bound
         // and which DrawerClickListener index is attached.
         ViewHolder drawerHolder = (DrawerViewHolder)holder;
         DrawerItem item = (DrawerItem)this.items.get(position);
         int ordinal = item.ordinal();
         View itemView = drawerHolder.itemView;
         // Ordinals 0, 2 and 5 get a bind plus listener 0, 1 and 3; ordinal 4 gets listener 2
         // only; any other ordinal gets neither. The casts to DrawerRowViewHolder rely on
         // onCreateViewHolder having built a row holder for those items' view types.
         if(ordinal != 0) {
            if(ordinal != 2) {
               if(ordinal != 4) {
                  if(ordinal == 5) {
                     ((DrawerRowViewHolder)drawerHolder).bind(2131231450, 2132083381);
                     itemView.setOnClickListener(new DrawerClickListener(this, 3));
                  }
               } else {
                  itemView.setOnClickListener(new DrawerClickListener(this, 2));
               }
            } else {
               ((DrawerRowViewHolder)drawerHolder).bind(2131231448, 2132083374);
               itemView.setOnClickListener(new DrawerClickListener(this, 1));
            }
         } else {
            ((DrawerRowViewHolder)drawerHolder).bind(2131231447, 2132083371);
            itemView.setOnClickListener(new DrawerClickListener(this, 0));
         }
         // A row is highlighted only when its DrawerItem is the very object held in selection; a
         // null selection highlights none.
         itemView.setSelected(item == this.selection);
      }
      }

   }

   @Override
   public final int getItemCount() {
      switch(this.mode) {
      case 0:
         return this.items.size();
      case 1:
         return this.items.size();
      default:
         return this.items.size();
      }
   }

   @Override
   public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch(this.mode) {
      case 0: {
         // Modes 0 and 1 report one view type, so viewType is ignored here. Each holder receives
         // the callbacks held in the public fields at creation time.
         View view = ViewHelpers.inflate(parent, 2131624293, false);
         return new ChannelItemViewHolder((Channel)this.selection, view, (ChannelDetailObserver)this.clickCallback);
      }
      case 1: {
         View view = ViewHelpers.inflate(parent, 2131624298, false);
         return new ChannelRowHolder(view, (ChannelDetailObserver)this.clickCallback, (ChannelDetailObserver)this.selection);
      }
      default: {
         DrawerItem item = null;
         // Takes the first DrawerItem whose viewType equals the requested one; if none matches,
         // item stays null and kind becomes -1.
         for(DrawerItem candidate : DrawerItem.values()) {
            if(candidate.viewType == viewType) {
               item = candidate;
               break;
            }
         }
         int kind = item == null ? -1 : DrawerItemSwitchMap.$SwitchMap$drawer$DrawerItem[item.ordinal()];
         DrawerViewHolder drawerHolder;
         // Kinds 1 to 3 and kind 5 get row holders, from two different layouts. Kind 4 and every
         // other value, including -1, get spacer holders, and kind 4 uses its own layout.
         if(kind != 1 && kind != 2 && kind != 3) {
            if(kind != 4) {
               if(kind != 5) {
                  drawerHolder = new DrawerSpacerViewHolder(ViewHelpers.inflate(parent, 2131624232, false));
               } else {
                  drawerHolder = new DrawerRowViewHolder(ViewHelpers.inflate(parent, 2131624231, false));
               }
            } else {
               drawerHolder = new DrawerSpacerViewHolder(ViewHelpers.inflate(parent, 2131624233, false));
            }
         } else {
            drawerHolder = new DrawerRowViewHolder(ViewHelpers.inflate(parent, 2131624230, false));
         }
         return drawerHolder;
      }
      }
   }

   @Override
   public int getItemViewType(int position) {
      switch(this.mode) {
      case 2:
         // Only mode 2 varies by position and returns each DrawerItem's own viewType; the other
         // modes fall back to the default single type 0.
         return ((DrawerItem)this.items.get(position)).viewType;
      default:
         return super.getItemViewType(position);
      }
   }

   public MixedListAdapter(List items) {
      super();
      // Channel rows mode. selection and clickCallback start null, and a null callback makes
      // RowClickListener ignore the tap.
      this.mode = 1;
      this.items = items;
   }

   public MixedListAdapter(Channel channel) {
      super();
      this.mode = 0;
      // Track mode: the channel supplies fallback artwork and is passed to each holder. The list
      // stays empty until items is replaced.
      this.selection = channel;
      this.items = EmptyList.INSTANCE;
   }

   public MixedListAdapter() {
      super();
      // Drawer mode leaves items unset, so items must be assigned before getItemCount is called.
      this.mode = 2;
   }
}
