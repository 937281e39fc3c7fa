/*
 * Forwards a compound button toggle to the owner's onCheckedChange callback, passing the
 * upcomingEvent of the state captured at construction.
 */
package app.browse;

import events.EventCallbacks;

import android.widget.CompoundButton;

import app.channel.ui.UpcomingEventState;

import kotlin.jvm.functions.Function1;

public final class EventCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final EventCallbacks owner;
   public final UpcomingEventState event;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // The new checked value is not passed on, so the callback receives only the event.
      EventCallbacks callbacks = this.owner;
      UpcomingEventState state = this.event;
      ((Function1)callbacks.onCheckedChange).invoke(state.upcomingEvent);
   }

   public EventCheckedListener(EventCallbacks owner, UpcomingEventState event) {
      this.owner = owner;
      this.event = event;
   }
}
