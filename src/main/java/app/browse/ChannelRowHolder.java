/*
 * Holds a channel row view and two callbacks that RowClickListener invokes with the tapped
 * channel's id.
 */
package app.browse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.functions.Function1;

public final class ChannelRowHolder extends ViewHolder {
   public final View rowView;
   /**
    * Run when the action button is tapped; onActionClick runs when the row itself is tapped.
    */
   public final Function1 onRowClick;
   public final Function1 onActionClick;

   public ChannelRowHolder(View rowView, ChannelDetailObserver onRowClick, ChannelDetailObserver onActionClick) {
      super(rowView);
      this.rowView = rowView;
      this.onRowClick = onRowClick;
      this.onActionClick = onActionClick;
   }
}
