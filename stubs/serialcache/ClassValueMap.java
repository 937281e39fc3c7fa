// Stand-in for kotlinx.serialization's internal serializer cache (kotlinx.serialization.internal, not
// visible outside its module): a lazy entry for each class
// (ClassValueReferences), under the name the callers use.
package serialcache;

public final class ClassValueMap extends ClassValue<LazyEntry> {
    @Override
    protected LazyEntry computeValue(Class<?> type) {
        return new LazyEntry();
    }
}
