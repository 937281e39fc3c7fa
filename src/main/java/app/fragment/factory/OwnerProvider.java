/*
 * Calls a wrapped zero-argument producer on every invoke and shapes its result by kind. Most kinds
 * cast the result to ViewModelStoreOwner, so a producer that returns anything else fails with
 * ClassCastException when the provider is called, not when it is built. Kinds 6 and 22 discard the
 * result and return Unit, and kind 16 discards it and returns Boolean.TRUE. Nothing is cached, so
 * the producer runs once per invoke.
 */
package app.fragment.factory;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

// Wraps a producer; most kinds return its result as a ViewModelStoreOwner.
public final class OwnerProvider extends Lambda implements Function0 {

    /**
     * Picks the branch in invoke. Values with no case fall through to the same cast as the owner
     * kinds.
     */
    public final int kind;

    /**
     * Called exactly once per invoke on every path, so any side effect it has repeats with each
     * call.
     */
    public final Function0 producer;

    public OwnerProvider(
        int kind,
        Function0 producer
    ) {
        // Arity 0 for the Lambda base, matching the Function0 contract.
        super(0);
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The cast only checks the type. A null result passes the cast and is returned as
                // null.
                return (ViewModelStoreOwner) this.producer.invoke();
            case 1:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 2:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 3:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 4:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 5:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 6:
                 {
                    // The producer still runs for its side effects, but its result is ignored, so
                    // no cast happens and any return type is accepted.
                    this.producer.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 8:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 9:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 10:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 11:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 12:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 13:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 14:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 15:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 16:
                 {
                    this.producer.invoke();
                    // Like kind 6, this ignores the result and returns a constant true, so the
                    // caller learns only that the producer finished without throwing.
                    return Boolean.TRUE;
                }
            case 17:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 18:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 19:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 20:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 21:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 22:
                 {
                    this.producer.invoke();
                    return Unit.INSTANCE;
                }
            case 23:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 24:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 25:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 26:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 27:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 28:
                return (ViewModelStoreOwner) this.producer.invoke();
        }
        // The default branch matches the owner kinds, so kind 29 or -1 still needs the producer to
        // return a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
