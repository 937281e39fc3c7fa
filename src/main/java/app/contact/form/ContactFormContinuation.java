/*
 * Holds resumption state for the fragment's suspending sendEmail call. When a suspended step
 * completes, invokeSuspend records the result and calls sendEmail again with this object and a
 * null first argument. The other fields are not touched here.
 */
package app.contact.form;

import android.content.Intent;

import com.obrezo.app.ui.contact.ContactFormFragment;

public final class ContactFormContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Intent intent;
    public int label;
    public final ContactFormFragment owner;
    public Object result;
    public String subject;
    public String body;
    public ContactFormFragment fragment;

    public ContactFormContinuation(ContactFormFragment contactFormFragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = contactFormFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption so sendEmail continues from its saved state.
        this.label |= 0x80000000;
        return this.owner.sendEmail(null, this);
    }
}
