/*
 * Holds the suspended state of BillingDataSource.loadProductIds; on resumption it stores the
 * result, marks the label and calls that method again with itself and a null first argument.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryRefreshContinuation extends ContinuationImpl {
	public final BillingDataSource repository;
	public BillingDataSource savedRepository;
	public Object result;
	public int label;

	public RepositoryRefreshContinuation(BillingDataSource billingDataSource, Continuation continuation2) {
		super(continuation2);
		this.repository = billingDataSource;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks the call as a resumption.
		this.label |= Integer.MIN_VALUE;
		return this.repository.loadProductIds(null, this);
	}
}
