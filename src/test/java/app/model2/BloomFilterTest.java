/*
 * Checks BloomFilter.mightContain on hand-built word arrays. Set low 32 bits in each long find the
 * key, while set high halves do not. A null array, a zero size or zero hashes finds nothing, even
 * with every bit set.
 */
package app.model2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BloomFilterTest {
  @Test
  public void onlyTheLow32BitsOfEachWordHoldTheFilter() {
    assertTrue(new BloomFilter(64, 3, 7, new long[] {0xFFFFFFFFL, 0xFFFFFFFFL}).mightContain("member-1"));
    assertFalse(new BloomFilter(64, 3, 7, new long[] {0xFFFFFFFF00000000L, 0xFFFFFFFF00000000L}).mightContain("member-1"));
  }

  @Test
  public void missingBitsOrZeroSizeOrNoHashesContainNothing() {
    long[] full = {-1L, -1L};
    assertFalse(new BloomFilter(64, 3, 7, null).mightContain("member-1"));
    assertFalse(new BloomFilter(0, 3, 7, full).mightContain("member-1"));
    assertFalse(new BloomFilter(64, 0, 7, full).mightContain("member-1"));
  }
}
