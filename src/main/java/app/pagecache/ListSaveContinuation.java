/*
 * Suspended state for ContactRepository.removeContact. The repository, show, items and id fields
 * carry values across suspension points, while result and label record what to resume with and
 * where.
 */
package app.pagecache;

import java.util.List;

import app.schedule.Show;

public final class ListSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContactRepository repository;
    public Show show;
    public List items;
    public long id;
    public Object result;
    public int label;
    public final ContactRepository owner;

    public ListSaveContinuation(ContactRepository contactRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the coroutine convention, the sign bit marks a resumed call so removeContact
        // continues from this continuation's saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeContact(0L, null, this);
    }
}
