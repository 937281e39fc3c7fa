package app.playback4;

import app.di.providers.PrivacyNavigation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for PrivacyNavigation.advance, holding only the result and state label.
 */
public final class CountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrivacyNavigation countOwner;

    public CountContinuation(PrivacyNavigation privacyNavigation, Continuation continuation) {
        super(continuation);
        this.countOwner = privacyNavigation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-entering advance with this frame resumes from the saved label.
        return this.countOwner.advance(this);
    }
}
