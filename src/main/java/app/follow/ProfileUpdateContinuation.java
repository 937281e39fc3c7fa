/*
 * Suspension state for MemberProfileUpdater.update, saving the updater, a ProfileChange and a long
 * value J$0 across suspension.
 */
package app.follow;

import app.profile.ProfileChange;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileUpdateContinuation extends ContinuationImpl {
    public MemberProfileUpdater L$0;
    public ProfileChange L$1;
    public long J$0;
    public Object result;
    public int label;
    public final MemberProfileUpdater this$0;

    public ProfileUpdateContinuation(MemberProfileUpdater updater, Continuation continuation) {
        super(continuation);
        this.this$0 = updater;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // Resumes update on the owning updater, passing this object so the saved L$ fields, J$0
        // and label are available again.
        return this$0.update(null, this);
    }
}
