/*
 * Holds the suspended state of MultiFactory.authenticateWithFacebook: the label, the resumed
 * result and the saved store and ThirdPartyAuthIntention, which outlive each suspension.
 */
package app.member.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.obrezo.domain.member.ThirdPartyAuthIntention;

import app.core2.MultiFactory;

public final class ThirdPartyAuthStoreContinuation extends ContinuationImpl {
    public final MultiFactory owner;
    public MultiFactory store;
    public ThirdPartyAuthIntention intention;
    public int label;
    public Object result;

    public ThirdPartyAuthStoreContinuation(MultiFactory multiFactory, Continuation continuation) {
        super(continuation);
        this.owner = multiFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so authenticateWithFacebook, re-entered
        // with this frame, continues from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticateWithFacebook(null, null, this);
    }
}
