/*
 * Continuation for a suspended call of RegistrationPromptManager.subscribeToFollowUpdates. On
 * resume, invokeSuspend keeps the incoming value in result, sets the sign bit of label and
 * re-enters subscribeToFollowUpdates with this same object and the manager stored in this$0.
 */
package app.dorteto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RefreshVotesContinuation extends ContinuationImpl {
    public RegistrationPromptManager L$0;
    public Object result;
    public int label;
    public final RegistrationPromptManager this$0;

    public RefreshVotesContinuation(RegistrationPromptManager registrationPromptManager, Continuation completion) {
        super(completion);
        this.this$0 = registrationPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.subscribeToFollowUpdates(this);
    }
}
