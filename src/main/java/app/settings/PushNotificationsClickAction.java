/*
 * Coroutine body that handles a tap on the push notifications setting of SettingsViewModel. It
 * logs the tap, then asks the push permission manager whether notifications are enabled. If they
 * are, it opens the notification settings for the app's package through the view model's screen.
 * If not, it requests permission and opens the same settings only when that request returns false.
 * invoke creates a fresh copy and runs it at once, and the body never suspends.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import logging.Logger2;
import app.navigation.SettingsNavigation;
import app.notification2.PushPermissionManager;
import app.pkg.PackageName;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PushNotificationsClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SettingsViewModel viewModel;

   public PushNotificationsClickAction(SettingsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (new PushNotificationsClickAction(this.viewModel, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PushNotificationsClickAction action = (PushNotificationsClickAction)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      SettingsViewModel viewModel = this.viewModel;
      viewModel.logger.log("OnPushNotificationsClick");
      PushPermissionManager permissionManager = viewModel.pushNotificationSettingsManager;
      // If the manager is unset, this throws UninitializedPropertyAccessException after the tap
      // has already been logged.
      if (permissionManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pushNotificationSettingsManager");
         throw null;
      }

      boolean enabled = permissionManager.isEnabled();
      Logger2 logger = viewModel.logger;
      if (enabled) {
         logger.log("push: going to settings");
         SettingsNavigation screen = viewModel.screen;
         // A null screen skips navigation without error. packageName is read only once a screen is
         // present, and in that case it must be set or the action throws.
         if (screen != null) {
            PackageName packageName = viewModel.packageName;
            if (packageName == null) {
               Intrinsics.throwUninitializedPropertyAccessException("packageName");
               throw null;
            }

            screen.openNotificationSettings(packageName.value);
         }
      } else {
         logger.log("requesting push permission");
         PushPermissionManager manager = viewModel.pushNotificationSettingsManager;
         if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pushNotificationSettingsManager");
            throw null;
         }

         // A false return sends the user to the settings screen instead. A true return ends the
         // action with nothing more done.
         if (!manager.requestPermission()) {
            SettingsNavigation screen = viewModel.screen;
            if (screen != null) {
               PackageName packageName = viewModel.packageName;
               if (packageName == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("packageName");
                  throw null;
               }

               screen.openNotificationSettings(packageName.value);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
