// Stand-in for kotlinx.serialization's internal serializer cache (kotlinx.serialization.internal, not
// visible outside its module): reading a class's value, under the
// names the callers use.
package platform;

public final class ClassValueCompat {
    private ClassValueCompat() {
    }

    public static Object lookup(ClassValue<?> values, Class<?> type) {
        return values.get(type);
    }
}
