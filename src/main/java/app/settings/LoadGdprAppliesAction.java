/*
 * Coroutine body that reads whether GDPR applies from stored TCF preferences and publishes the
 * answer on PrivacySettingsViewModel's gdprApplies live data. The view model launches it from
 * onStart. create builds a fresh copy bound to the same view model for each run, and invoke
 * creates one and runs it at once. invokeSuspend does the work without ever suspending.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import gdpr.GdprAppliesUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ads2.TcfPurposeConsentReader;

public final class LoadGdprAppliesAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PrivacySettingsViewModel viewModel;

   public LoadGdprAppliesAction(PrivacySettingsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (new LoadGdprAppliesAction(this.viewModel, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadGdprAppliesAction action = (LoadGdprAppliesAction)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown before anything is read.
      kotlin.ResultKt.throwOnFailure(result);
      PrivacySettingsViewModel viewModel = this.viewModel;
      MutableLiveData gdprApplies = viewModel.gdprApplies;
      // The use case's storage is cast to TcfPurposeConsentReader, so it must be that type for the
      // read to work.
      GdprAppliesUseCase useCase = viewModel.getDoesGdprApplyUseCase;
      // The use case must be set on the view model before onStart launches this. If it is unset,
      // the run throws UninitializedPropertyAccessException naming the field.
      if (useCase != null) {
         // The value is true only when the stored int is exactly 1. A missing key defaults to 0,
         // and any other value counts as false. The value is posted, not set directly.
         gdprApplies.postValue(((TcfPurposeConsentReader)useCase.storage).preferences.getInt("IABTCF_gdprApplies", 0) == 1);
         return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("getDoesGdprApplyUseCase");
         throw null;
      }
   }
}
