/*
 * Continuation for a suspended call of the static RegistrationPromptManager.onUnregisteredChanged.
 * On resume, invokeSuspend keeps the incoming value in result, sets the sign bit of label and
 * calls that method again with the stored manager, a null second argument and this object.
 */
package app.dorteto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class VoteContinuation extends ContinuationImpl {
    public RegistrationPromptManager L$0;
    public Object result;
    public int label;
    public final RegistrationPromptManager this$0;

    public VoteContinuation(RegistrationPromptManager registrationPromptManager, Continuation completion) {
        super(completion);
        this.this$0 = registrationPromptManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RegistrationPromptManager.onUnregisteredChanged(this.this$0, null, this);
    }
}
