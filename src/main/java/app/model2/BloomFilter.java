/*
 * Read-only Bloom filter lookup over a bit array given to the constructor along with a bit count,
 * a hash-round count and a seed. mightContain builds one probe string per round, hashes each with
 * CRC32, reduces the hash modulo size and tests that bit; every probed bit must be set for a true
 * answer.
 */
package app.model2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.zip.CRC32;

public final class BloomFilter {
    /**
     * Null makes every lookup return false; the length must reach element (size - 1) / 32.
     */
    public final long[] bits;
    public final int hashes;
    public final int seed;
    public final int size;

    public BloomFilter(int size2, int hashes2, int seed2, long[] bits2) {
        this.size = size2;
        this.hashes = hashes2;
        this.seed = seed2;
        this.bits = bits2;
    }

    // Hashes "key:(seed + n)" with CRC32 for each of the hash rounds; every long in bits holds 32 bits of the filter.
    public final boolean mightContain(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        long[] jArr = this.bits;
        if (jArr != null) {
            int i = this.size;
            // A zero size or round count returns false, which also keeps the modulo below from
            // dividing by zero.
            if (!(i == 0 || this.hashes == 0)) {
                Iterable range = RangesKt.until(0, this.hashes);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    int nextInt = ((IntIterator) it).nextInt();
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    sb.append(':');
                    // Round n appends seed + n; e.g. key "abc", seed 7 and two rounds give "abc:7"
                    // and "abc:8".
                    sb.append(this.seed + nextInt);
                    arrayList.add(sb.toString());
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    // A new CRC32 per string, so each hash starts fresh instead of running on from
                    // the previous string.
                    CRC32 crc32 = new CRC32();
                    String str2 = (String) it2.next();
                    byte[] bytes = str2.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    crc32.update(bytes);
                    arrayList2.add(Long.valueOf(crc32.getValue()));
                }
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    // CRC32 values are unsigned, 0 to 2^32 - 1, so the remainder is a bit index
                    // from 0 to size - 1; e.g. 1000 % 64 = 40.
                    arrayList3.add(Long.valueOf(((Number) it3.next()).longValue() % ((long) i)));
                }
                // Empty only when hashes is negative, since the range 0 until hashes then has no
                // elements.
                if (arrayList3.isEmpty()) {
                    return true;
                }
                Iterator it4 = arrayList3.iterator();
                while (it4.hasNext()) {
                    // Index 40 reads element 1 and bit 8 of its low int; any clear bit gives a
                    // definite false.
                    int i2 = (int) ((Number) it4.next()).longValue();
                    if ((((int) jArr[i2 / 32]) & (1 << (i2 % 32))) == 0) {
                        return false;
                    }
                }
                // Every probed bit is set; other keys whose probes land on the same bits also
                // reach here.
                return true;
            }
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BloomFilter)) {
            return false;
        }
        BloomFilter other = (BloomFilter) obj;
        if (this.size != other.size) {
            return false;
        }
        if (this.hashes != other.hashes) {
            return false;
        }
        if (this.seed != other.seed) {
            return false;
        }
        // Compares array contents, as hashCode does.
        if (!Arrays.equals(this.bits, other.bits)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Arrays.hashCode hashes the contents, matching the Arrays.equals check, and gives 0 for
        // null.
        int result = ((((this.size * 31) + this.hashes) * 31) + this.seed) * 31;
        long[] jArr = this.bits;
        return result + (jArr != null ? Arrays.hashCode(jArr) : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BloomFilter(size=");
        sb.append(this.size);
        sb.append(", hashes=");
        sb.append(this.hashes);
        sb.append(", seed=");
        sb.append(this.seed);
        sb.append(", bits=");
        // Arrays.toString prints the words in decimal, or "null" for a null array.
        String arrays = Arrays.toString(this.bits);
        sb.append(arrays);
        sb.append(")");
        return sb.toString();
    }
}
