/*
 * Holds the suspended state of FeatureFactory.readLogFile. The url, the mutex, the last result and
 * the label survive between suspensions, and each resumption calls readLogFile again with this
 * object so it can continue from the saved label.
 */
package app.logging;

import app.di2.FeatureFactory;
import java.io.FileNotFoundException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSourceContinuation extends ContinuationImpl {
    public String url;
    public kotlinx.coroutines.sync.Mutex playlist;
    public Object result;
    public int label;
    public final FeatureFactory source;

    public DataSourceContinuation(FeatureFactory source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells readLogFile that this is a resumption of an existing call,
        // not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return FeatureFactory.readLogFile(this.source, this);
    }
}
