/*
 * Forwards a view click to one of the owner's event callbacks, chosen by mode, and passes the
 * upcomingEvent of the captured state.
 */
package app.browse;

import events.EventCallbacks;

import android.view.View;

import app.channel.ui.UpcomingEventState;

import kotlin.jvm.functions.Function1;

public final class EventClickListener implements View.OnClickListener {
   /**
    * 0 selects onPrimaryClick; 1 and any other value select onSecondaryClick, so an unknown mode
    * falls through to the secondary action.
    */
   public final int mode;
   public final EventCallbacks owner;
   public final UpcomingEventState event;

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         EventCallbacks callbacks = this.owner;
         UpcomingEventState state = this.event;
         ((Function1)callbacks.onPrimaryClick).invoke(state.upcomingEvent);
         break;
      case 1:
         callbacks = this.owner;
         state = this.event;
         ((Function1)callbacks.onSecondaryClick).invoke(state.upcomingEvent);
         break;
      // Any mode other than 0 or 1 behaves exactly like mode 1.
      default:
         callbacks = this.owner;
         state = this.event;
         ((Function1)callbacks.onSecondaryClick).invoke(state.upcomingEvent);
      }

   }

   public EventClickListener(EventCallbacks owner, UpcomingEventState event, int mode) {
      super();
      this.mode = mode;
      this.owner = owner;
      this.event = event;
   }
}
