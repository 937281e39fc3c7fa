/*
 * Backs a settings overview screen. It publishes the member's account state, either premium with a
 * display label or not premium, and whether the member is flagged unregistered. It also opens
 * another app or that app's store page. onStart launches a PremiumStateUpdater coroutine and
 * registers premiumActiveListener with the premium status holder, and onStop removes the same
 * listener, so the two calls stay paired. updatePremiumState is the shared step that turns a
 * premium flag and the current member into the two live data values.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.coroutines2.DispatchingCallback;
import kotlinx.coroutines.BuildersKt;
import app.ui.ext.ViewActionHandler;
import app.follow.Member;
import app.home.BaseViewModel2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.notification2.PermissionContextHolder;
import app.playlist.ui.PlaylistsNavigatorHost;
import app.premium3.PremiumChecker;
import app.premium3.PremiumStatusHolder;
import kotlin.text.StringsKt;
import member.MemberProvider;

public final class OverviewViewModel extends BaseViewModel2 {
   public final String screenName = "Overview";
   /**
    * A single listener instance is kept so onStop can remove the exact object onStart added.
    */
   public final DispatchingCallback premiumActiveListener = new DispatchingCallback(this, 8);
   public final MutableLiveData premiumStatus;
   public final MutableLiveData premiumStatusLiveData;
   public final MutableLiveData premiumEligible;
   public final MutableLiveData premiumEligibleLiveData;
   /**
    * These fields are assigned from outside after construction. Each method that reads one throws
    * UninitializedPropertyAccessException if that field is still null.
    */
   public MemberProvider getMemberUseCase;
   public PlaylistsNavigatorHost navigation;
   public PremiumChecker accountUseCase;
   public PremiumStatusHolder onPremiumActiveUpdateUseCase;
   public ViewActionHandler isAppInstalledUseCase;

   public OverviewViewModel() {
      // Each pair of fields shares one live data object, so a value posted through the first name
      // is seen by observers of the second.
      MutableLiveData liveData = new MutableLiveData();
      this.premiumStatus = liveData;
      this.premiumStatusLiveData = liveData;
      liveData = new MutableLiveData();
      this.premiumEligible = liveData;
      this.premiumEligibleLiveData = liveData;
   }

   /**
    * Takes the view model as an argument so coroutine actions such as UpdatePremiumStateAction can
    * call it.
    */
   public static final void updatePremiumState(OverviewViewModel viewModel, boolean isPremium) {
      MemberProvider memberProvider = viewModel.getMemberUseCase;
      if (memberProvider == null) {
         Intrinsics.throwUninitializedPropertyAccessException("getMemberUseCase");
         throw null;
      }

      Member member = memberProvider.getMember();
      MutableLiveData status = viewModel.premiumStatus;
      AccountState state;
      // For a premium member the label is "first last", trimmed, when both names are non-blank;
      // otherwise it is the email, and otherwise empty. A null member also gives an empty label.
      // For example, " Ann" and "Lee" give "Ann Lee". Only the outer spaces are trimmed, so "Ann "
      // and "Lee" keep a double space inside.
      if (isPremium) {
         String label;
         if (member != null) {
            String firstName = member.firstName;
            String lastName;
            if (firstName != null && !StringsKt.isBlank(firstName)
                  && (lastName = member.lastName) != null && !StringsKt.isBlank(lastName)) {
               label = StringsKt.trim(firstName + " " + lastName).toString();
            } else {
               label = member.email;
            }

            if (label == null) {
               label = "";
            }
         } else {
            label = "";
         }

         state = new PremiumMember(label);
      } else {
         state = NoPremiumMember.instance;
      }

      status.l(state);
      MutableLiveData eligible = viewModel.premiumEligible;
      Boolean premiumEligible;
      boolean value;
      // Eligibility is the member's isUnregistered value. A null member or a null flag posts
      // false.
      if (member != null && (premiumEligible = member.isUnregistered) != null) {
         value = premiumEligible;
      } else {
         value = false;
      }

      eligible.postValue(value);
   }

   @Override
   public final void onStop() {
      super.onStop();
      PremiumStatusHolder holder = this.onPremiumActiveUpdateUseCase;
      // Removes the listener added in onStart, so the holder must still be set at this point.
      if (holder != null) {
         holder.removeListener(this.premiumActiveListener);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("onPremiumActiveUpdateUseCase");
         throw null;
      }
   }

   @Override
   public final String getScreenName() {
      return this.screenName;
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Runs in the view model scope, so the work is cancelled when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PremiumStateUpdater(this, null));
      PremiumStatusHolder holder = this.onPremiumActiveUpdateUseCase;
      if (holder != null) {
         holder.addListener(this.premiumActiveListener);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("onPremiumActiveUpdateUseCase");
         throw null;
      }
   }

   /**
    * Checks whether the package can be launched through the context held by the app-installed
    * handler. If it can, it launches the package through the navigator's activity. Whenever no
    * launch happens, it opens the store page for the package instead.
    */
   public final void openApp(String packageName) {
      ViewActionHandler handler = this.isAppInstalledUseCase;
      if (handler == null) {
         Intrinsics.throwUninitializedPropertyAccessException("isAppInstalledUseCase");
         throw null;
      }

      // The handler's delegate is cast to PermissionContextHolder, so it must be that type.
      PermissionContextHolder contextHolder = (PermissionContextHolder)handler.delegate;
      if (contextHolder.context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
         PlaylistsNavigatorHost navigator = this.navigation;
         if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
            throw null;
         }

         // The navigator's host is cast to Activity, which supplies both the second lookup and
         // startActivity.
         Activity activity = (Activity)navigator.host;
         try {
            if (false) {
               throw (PackageManager.NameNotFoundException)null;
            }

            // The launch intent is looked up again through the activity's package manager. A null
            // result falls through to the store page below.
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            Unit launched;
            if (launchIntent != null) {
               activity.startActivity(launchIntent);
               launched = Unit.INSTANCE;
            } else {
               launched = null;
            }

            if (launched != null) {
               return;
            }
         } catch (PackageManager.NameNotFoundException ignored) {
         }

         // Reached when the second lookup found no intent or threw NameNotFoundException; the
         // store page is the fallback in both cases.
         PlaylistsNavigatorHost fallbackNavigator = this.navigation;
         if (fallbackNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
            throw null;
         }

         fallbackNavigator.openPlayStore(packageName);
      } else {
         PlaylistsNavigatorHost navigator = this.navigation;
         if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
            throw null;
         }

         navigator.openPlayStore(packageName);
      }
   }
}
