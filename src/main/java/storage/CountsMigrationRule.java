package storage;

import kotlin.jvm.functions.Function1;

/**
 * Which stored in-app counts are worth migrating: only "today,lifetime" pairs; anything else is
 * left behind.
 */
public final class CountsMigrationRule implements Function1<Object, Boolean> {
    @Override
    public Boolean invoke(Object value) {
        return value instanceof String && ((String) value).split(",").length == 2;
    }
}
