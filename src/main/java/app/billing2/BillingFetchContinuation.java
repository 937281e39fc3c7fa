/*
 * Holds the suspended state of PendingPurchaseRepository.clearPendingPurchase as a Kotlin
 * coroutine frame: on resumption it keeps the incoming result, marks the label and calls that
 * method again with itself.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillingFetchContinuation extends ContinuationImpl {
	public final PendingPurchaseRepository repository;
	public PendingPurchaseRepository savedRepository;
	public Object result;
	public int label;

	public BillingFetchContinuation(PendingPurchaseRepository pendingPurchaseRepository, Continuation continuation2) {
		super(continuation2);
		this.repository = pendingPurchaseRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks the call as a resumption rather than a fresh call.
		this.label |= Integer.MIN_VALUE;
		return this.repository.clearPendingPurchase(this);
	}
}
