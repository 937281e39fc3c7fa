package factory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The arguments producer that an activity's navArgs() hands to NavArgsLazy (kind 1, the one the
 * activities create): the extras of the intent that started the activity. An activity started
 * without an intent or without extras has no arguments to read, so both fail loudly.
 */
public final class DefaultFactoryLambda extends Lambda implements Function0 {
    public final Activity activity;
    public final int kind;

    public DefaultFactoryLambda(Activity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.activity.getIntent();
        if (intent == null) {
            throw new IllegalStateException("Activity " + this.activity + " has a null Intent");
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            throw new IllegalStateException("Activity " + this.activity + " has null extras in " + intent);
        }
        return extras;
    }
}
