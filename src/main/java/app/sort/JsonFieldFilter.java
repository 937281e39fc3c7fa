/*
 * Kotlin function of one argument whose type field chooses what invoke does: type 0 reads the ti
 * field of a JSON object, and every other type tests whether the argument is a String or a Number.
 * The shared instances are built once in the static block and used as plain functions, for example
 * as the timestamp tie-break in ChainedComparator.
 */
package app.sort;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

import org.json.JSONObject;

public final class JsonFieldFilter extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final JsonFieldFilter numberPredicate;
    public static final JsonFieldFilter numberPredicate2;
    public static final JsonFieldFilter stringPredicate;
    public static final JsonFieldFilter stringPredicate2;
    public static final JsonFieldFilter stringPredicate3;
    public static final JsonFieldFilter stringPredicate4;
    public static final JsonFieldFilter timestampExtractor;
    public final int type;

    static {
        // Each instance gets arity 1, the argument count Lambda records.
        final int i = 1;
        timestampExtractor = new JsonFieldFilter(i, 0);
        stringPredicate = new JsonFieldFilter(i, 1);
        // Behaviour follows the type, not the name: numberPredicate tests for String and
        // stringPredicate2 tests for Number.
        numberPredicate = new JsonFieldFilter(i, 2);
        numberPredicate2 = new JsonFieldFilter(i, 3);
        stringPredicate2 = new JsonFieldFilter(i, 4);
        stringPredicate3 = new JsonFieldFilter(i, 5);
        stringPredicate4 = new JsonFieldFilter(i, 6);
    }

    public JsonFieldFilter(int i, int i2) {
        super(i);
        this.type = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(jSONObject, "inApp");
                // When ti is absent, the fallback is the current time in whole seconds as text;
                // e.g. 5,500 ms since the epoch gives "5".
                String optString = jSONObject.optString("ti", String.valueOf(new Date().getTime() / 1000));
                Intrinsics.checkNotNullExpressionValue(optString, "inApp.optString(Constant….time / 1000).toString())");
                return optString;
            case 1:
                return Boolean.valueOf(obj instanceof String);
            case 2:
                return Boolean.valueOf(obj instanceof String);
            case 3:
                return Boolean.valueOf(obj instanceof Number);
            case 4:
                return Boolean.valueOf(obj instanceof Number);
            case 5:
                return Boolean.valueOf(obj instanceof String);
            default:
                return Boolean.valueOf(obj instanceof String);
        }
    }
}
