/*
 * Holds the suspended state of FeatureFactory.loginWithGoogle: the label, the resumed result and
 * the saved repo and ThirdPartyAuthIntention, which outlive each suspension.
 */
package app.member.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.obrezo.domain.member.ThirdPartyAuthIntention;

import app.di2.FeatureFactory;

public final class ThirdPartyAuthRepoContinuation extends ContinuationImpl {
    public final FeatureFactory owner;
    public FeatureFactory repo;
    public ThirdPartyAuthIntention intention;
    public int label;
    public Object result;

    public ThirdPartyAuthRepoContinuation(FeatureFactory featureFactory, Continuation continuation) {
        super(continuation);
        this.owner = featureFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so loginWithGoogle, re-entered with
        // this frame, continues from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loginWithGoogle(null, null, this);
    }
}
