/*
 * Handles a tap on a channel row's views by passing the channel's id to one of the holder's
 * callbacks, and skips the call when that callback is null.
 */
package app.browse;

import android.view.View;

import app.channels.Channel;

import kotlin.jvm.functions.Function1;

public final class RowClickListener implements View.OnClickListener {
   /**
    * 0 calls the holder's onRowClick; every other value calls onActionClick.
    */
   public final int mode;
   public final ChannelRowHolder holder;
   public final Channel channel;

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         ChannelRowHolder rowHolder = this.holder;
         Channel target = this.channel;
         Function1 callback = rowHolder.onRowClick;
         // Callbacks are optional, and a null one turns the tap into a no-op.
         if(callback != null) {
            callback.invoke(target.id);
         }
         break;
      default:
         rowHolder = this.holder;
         target = this.channel;
         callback = rowHolder.onActionClick;
         if(callback != null) {
            callback.invoke(target.id);
         }
      }

   }

   public RowClickListener(ChannelRowHolder holder, Channel channel, int mode) {
      super();
      this.mode = mode;
      this.holder = holder;
      this.channel = channel;
   }
}
