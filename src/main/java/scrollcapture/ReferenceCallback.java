/*
 * Runs a bound one-argument function reference, choosing its body by switchingField.
 */
package scrollcapture;

import app.search.SearchFilter;
import app.search.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound one-argument function reference: the search view model's tab selection (case 2). */
public final class ReferenceCallback extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks the body that invoke runs; only the value 2 has one.
     */
    public final int switchingField;

    public ReferenceCallback(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int switchingField) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchingField = switchingField;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 2:
                // Casts the stored receiver and the argument, then returns whatever setTab
                // returns.
                return ((SearchViewModel) this.receiver).setTab((SearchFilter) obj);
            default:
                // Any other value fails at the call and names the case it got.
                throw new IllegalStateException("No reference for case " + this.switchingField);
        }
    }
}
