/*
 * Coroutine body that applies a premium flag to OverviewViewModel by calling updatePremiumState
 * with the view model and flag captured at construction. create copies both into a fresh instance
 * for each run, and invoke builds and runs one straight away. invokeSuspend never suspends, so the
 * Unit it returns is the finished result.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UpdatePremiumStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OverviewViewModel viewModel;
   public final boolean isPremium;

   public UpdatePremiumStateAction(OverviewViewModel viewModel, boolean isPremium, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.isPremium = isPremium;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (new UpdatePremiumStateAction(this.viewModel, this.isPremium, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      UpdatePremiumStateAction action = (UpdatePremiumStateAction)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result passed in is rethrown before the premium state is touched.
      kotlin.ResultKt.throwOnFailure(result);
      OverviewViewModel.updatePremiumState(this.viewModel, this.isPremium);
      return Unit.INSTANCE;
   }
}
