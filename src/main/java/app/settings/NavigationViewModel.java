/*
 * Holds a screen's navigation and a live data channel for navigation events. navigate and dismiss
 * both act through the navigation field, which must be assigned before either is called.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.home.ScreenAnalytics;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.AccountNavigation;
import app.playback4.ForwardingAdapter;

public final class NavigationViewModel extends ViewModel {
   public ScreenAnalytics appStore;
   public AccountNavigation navigation;
   public ForwardingAdapter productsStore;
   public final MutableLiveData navigationEvent = new MutableLiveData();
   public final MutableLiveData navigationEventLiveData;

   public NavigationViewModel() {
      // The read-side field is the same object as navigationEvent, so a value set on one is
      // observed through the other.
      this.navigationEventLiveData = this.navigationEvent;
   }

   public final void navigate() {
      AccountNavigation navigation = this.navigation;
      if (navigation != null) {
         // Moves to a fixed destination id with no arguments, using the navigation's own
         // controller.
         navigation.navigateWithArgs(navigation.getNavController, 2131427469, null);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("navigation");
         throw null;
      }
   }

   /** Closes the screen through its navigation, which must be set by then. */
   public final void dismiss() {
      AccountNavigation navigation = this.navigation;
      if (navigation == null) {
         Intrinsics.throwUninitializedPropertyAccessException("navigation");
         throw null;
      }
      navigation.dismiss();
   }
}
