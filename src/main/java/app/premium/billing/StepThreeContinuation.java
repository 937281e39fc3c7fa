/*
 * Resumes PurchaseRepository.stepThree: it stores the value the suspended call produced and
 * re-enters stepThree with itself.
 */
package app.premium.billing;

public final class StepThreeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final PurchaseRepository owner;

  public int label;
  public Object result;

  public StepThreeContinuation(PurchaseRepository owner, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the top bit of label changes; its lower bits and result stay on this object for the
    // re-entry.
    this.label |= 0x80000000;
    return owner.stepThree(this);
  }
}
