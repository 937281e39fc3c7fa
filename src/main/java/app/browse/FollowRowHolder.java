/*
 * Holds one follow row and, when asked, binds its child views into a FollowRowBinding. bindViews
 * looks up each required child beneath rowView in a fixed order and stops at the first one that is
 * absent. It then either returns a binding over the views it found or throws with the name of the
 * missing resource. The owner and index passed in are kept as fields next to the view.
 */
package app.browse;

import events.EventCallbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.FollowRowBinding;

import com.obrezo.app.views.SmallFollowButton;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FollowRowHolder extends ViewHolder {
   public final EventCallbacks owner;
   public final View rowView;
   public final int index;

   /**
    * Each call repeats all fifteen lookups and builds a new binding, because nothing is cached.
    */
   public final FollowRowBinding bindViews() {
      View root = this.rowView;
      // missingId moves to each ID just before its lookup. When a lookup returns null, it still
      // holds that ID and the throw below names it; for example, a missing separator leaves it at
      // 2131427826.
      int missingId = 2131427386;
      FrameLayout frame = (FrameLayout)ViewBindings.findChildViewById(root, 2131427386);
      if(frame != null) {
         missingId = 2131427544;
         TextView labelView = (TextView)ViewBindings.findChildViewById(root, 2131427544);
         if(labelView != null) {
            missingId = 2131427795;
            ImageButton firstButton = (ImageButton)ViewBindings.findChildViewById(root, 2131427795);
            if(firstButton != null) {
               missingId = 2131427826;
               View separator = ViewBindings.findChildViewById(root, 2131427826);
               if(separator != null) {
                  missingId = 2131427986;
                  SmallFollowButton followButton = (SmallFollowButton)ViewBindings.findChildViewById(root, 2131427986);
                  if(followButton != null) {
                     missingId = 2131428162;
                     // The progress bar only has to exist; it is not kept in the binding.
                     if((ProgressBar)ViewBindings.findChildViewById(root, 2131428162) != null) {
                        missingId = 2131428588;
                        View overlay = ViewBindings.findChildViewById(root, 2131428588);
                        if(overlay != null) {
                           missingId = 2131428605;
                           ImageButton secondButton = (ImageButton)ViewBindings.findChildViewById(root, 2131428605);
                           if(secondButton != null) {
                              missingId = 2131428621;
                              ImageButton thirdButton = (ImageButton)ViewBindings.findChildViewById(root, 2131428621);
                              if(thirdButton != null) {
                                 missingId = 2131428730;
                                 ImageButton fourthButton = (ImageButton)ViewBindings.findChildViewById(root, 2131428730);
                                 if(fourthButton != null) {
                                    missingId = 2131428764;
                                    TextView subtitleView = (TextView)ViewBindings.findChildViewById(root, 2131428764);
                                    if(subtitleView != null) {
                                       missingId = 2131428819;
                                       // Like the progress bar, this layout and the one checked
                                       // further down must be present but are left out of the
                                       // binding.
                                       if((RelativeLayout)ViewBindings.findChildViewById(root, 2131428819) != null) {
                                          missingId = 2131428820;
                                          ImageView imageView = (ImageView)ViewBindings.findChildViewById(root, 2131428820);
                                          if(imageView != null) {
                                             missingId = 2131428829;
                                             if((RelativeLayout)ViewBindings.findChildViewById(root, 2131428829) != null) {
                                                missingId = 2131428832;
                                                TextView titleView = (TextView)ViewBindings.findChildViewById(root, 2131428832);
                                                if(titleView != null) {
                                                   // The root itself is cast to FrameLayout, so rowView
                                                   // must come from a layout whose root is a
                                                   // FrameLayout, or this line throws
                                                   // ClassCastException.
                                                   return new FollowRowBinding((FrameLayout)root, frame, labelView, firstButton, separator, followButton, overlay, secondButton, thirdButton, fourthButton, subtitleView, imageView, titleView);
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

      // Reached only when some lookup returned null; getResourceName turns the stored ID into its
      // full resource name for the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * rowView also goes to ViewHolder as itemView; keeping it here as well gives bindViews the same
    * root to search.
    */
   public FollowRowHolder(EventCallbacks owner, View rowView, int index) {
      super(rowView);
      this.owner = owner;
      this.rowView = rowView;
      this.index = index;
   }
}
