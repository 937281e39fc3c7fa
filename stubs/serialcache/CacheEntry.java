// Stand-in for kotlinx.serialization's internal serializer cache (kotlinx.serialization.internal, not
// visible outside its module): a cached lookup's result, which may
// be no serializer (CacheEntry), under the names the callers use.
package serialcache;

import kotlinx.serialization.KSerializer;

public final class CacheEntry {
    public final KSerializer<?> value;

    public CacheEntry(KSerializer<?> value) {
        this.value = value;
    }
}
