package app.playback4;

import app.di.providers.PrivacyNavigation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for PrivacyNavigation.verifyAvailability; trackId is kept here so it survives the
 * suspension.
 */
public final class PlaybackDetailsContinuation extends ContinuationImpl {
    public PrivacyNavigation detailsOwner;
    public Object result;
    public int label;
    public String trackId;
    public final PrivacyNavigation detailsOwner2;

    public PlaybackDetailsContinuation(PrivacyNavigation privacyNavigation, Continuation continuation) {
        super(continuation);
        this.detailsOwner2 = privacyNavigation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The null argument is ignored on resume because verifyAvailability reads trackId from this frame.
        return this.detailsOwner2.verifyAvailability(null, this);
    }
}
