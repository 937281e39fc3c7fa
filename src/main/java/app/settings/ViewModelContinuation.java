/*
 * Continuation for SettingsViewModel.loadSettings that stores each resumed result and re-enters
 * loadSettings with itself.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
   public SettingsViewModel viewModel;
   public Object result;
   public int label;
   public final SettingsViewModel owner;

   public ViewModelContinuation(SettingsViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the continuation as resumed for the state machine
      this.label |= Integer.MIN_VALUE;
      // loadSettings is re-entered with this same object, which carries the stored result and the
      // updated label.
      return SettingsViewModel.loadSettings(this.owner, this);
   }
}
