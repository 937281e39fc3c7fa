/*
 * Suspension state for MemberProfileUpdater.save, holding a ProfileChange as L$0 while the save is
 * suspended.
 */
package app.follow;

import app.profile.ProfileChange;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSaveContinuation extends ContinuationImpl {
    public ProfileChange L$0;
    public Object result;
    public int label;
    public final MemberProfileUpdater this$0;

    public ProfileSaveContinuation(MemberProfileUpdater updater, Continuation continuation) {
        super(continuation);
        this.this$0 = updater;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // Resumes save on the owning updater with this continuation, from which it can recover the
        // change and its label.
        return this$0.save(null, this);
    }
}
