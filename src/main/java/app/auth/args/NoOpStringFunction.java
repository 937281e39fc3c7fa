package app.auth.args;

import Dd.Unit;

import Sd.Intrinsics;
import Sd.Lambda;

import Rd.Function1;

/**
 * Accepts a string and does nothing with it. A null argument throws; anything else returns Unit.
 */
public final class NoOpStringFunction extends Lambda implements Function1 {
    public static final NoOpStringFunction INSTANCE = new NoOpStringFunction(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpStringFunction(int i) {
        super(i);
    }
}
