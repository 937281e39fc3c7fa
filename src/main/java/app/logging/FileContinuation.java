/*
 * Keeps the state of ProviderFactory.appendLog across suspensions, holding the downloader, mutex,
 * name and file between steps. Each resumption stores the result and calls appendLog on the same
 * source with this continuation.
 */
package app.logging;

import app.core2.ProviderFactory;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
    public final ProviderFactory source;
    public ProviderFactory downloader;
    public kotlinx.coroutines.sync.Mutex playlist;
    public String name;
    public File file;
    public Object result;
    public int label;

    public FileContinuation(ProviderFactory source, Continuation completion) {
        super(completion);

        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks re-entry, so appendLog reuses this object and its saved label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;

        return this.source.appendLog(null, this);
    }
}
