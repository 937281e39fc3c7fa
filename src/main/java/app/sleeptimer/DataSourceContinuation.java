/*
 * Holds the suspended state of SleepTimer.runTimerAndStop; on resumption it stores the result,
 * marks the label and calls that method again with itself.
 */
package app.sleeptimer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSourceContinuation extends ContinuationImpl {
	public final SleepTimer source;
	public SleepTimer savedSource;
	public Object result;
	public int label;

	public DataSourceContinuation(SleepTimer sleepTimer, Continuation continuation2) {
		super(continuation2);
		this.source = sleepTimer;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks the call as a resumption.
		this.label |= Integer.MIN_VALUE;
		return this.source.runTimerAndStop(this);
	}
}
