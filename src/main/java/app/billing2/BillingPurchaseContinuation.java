/*
 * Holds the suspended state of PendingPurchaseRepository.savePendingPurchase; on resumption it
 * stores the result, marks the label and re-enters that method with itself, passing null for both
 * value arguments.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillingPurchaseContinuation extends ContinuationImpl {
	public final PendingPurchaseRepository repository;
	public PendingPurchaseRepository savedRepository;
	public Object result;
	public String productId;
	public String purchaseToken;
	public int label;

	public BillingPurchaseContinuation(PendingPurchaseRepository pendingPurchaseRepository, Continuation continuation2) {
		super(continuation2);
		this.repository = pendingPurchaseRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit on label tells the re-entered call it is resuming, not starting.
		this.label |= Integer.MIN_VALUE;
		return this.repository.savePendingPurchase(null, null, this);
	}
}
