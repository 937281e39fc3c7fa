/*
 * Saved-state frame for NetworkSettingsRepository.fetchMobileSettings while it is suspended. It
 * holds no saved locals, just the flag word and the resumed value. invokeSuspend stores that
 * value, flags the frame and calls fetchMobileSettings again.
 */
package app.network3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkSettingsLoadContinuation extends ContinuationImpl {

    public int stateFlags;

    public Object result;

    public final NetworkSettingsRepository owner;

    public NetworkSettingsLoadContinuation(NetworkSettingsRepository networkSettingsRepository, Continuation continuation) {
        super(continuation);
        this.owner = networkSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.fetchMobileSettings(this);
    }
}
