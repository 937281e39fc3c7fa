/*
 * Checks that ItemOrderingCache holds one list for a single channel and ordering pair. loadItems
 * returns the list only when both match, and a new store replaces the earlier pair. Later changes
 * to the caller's list do not reach the cached one.
 */
package app.followed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.ordering.ShowOrdering;
import app.result.Result;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ItemOrderingCacheTest {
  @Test
  public void returnsTheItemsOnlyForTheStoredChannelAndOrdering() {
    ItemOrderingCache cache = new ItemOrderingCache();
    // A miss is still a Result, with a null value; the third argument is null throughout.
    assertNull(((Result) cache.loadItems(7L, ShowOrdering.NEWEST, null)).getValue());

    List<String> items = new ArrayList<>(Arrays.asList("a", "b"));
    cache.storeItems(7L, items, ShowOrdering.NEWEST);
    // Clearing the caller's list after storing must not empty the cached copy.
    items.clear();

    assertEquals(Arrays.asList("a", "b"), ((Result) cache.loadItems(7L, ShowOrdering.NEWEST, null)).getValue());
    assertNull(((Result) cache.loadItems(8L, ShowOrdering.NEWEST, null)).getValue());
    assertNull(((Result) cache.loadItems(7L, ShowOrdering.POPULAR, null)).getValue());

    cache.storeItems(8L, Arrays.asList("c"), ShowOrdering.POPULAR);
    // Storing channel 8 replaced channel 7's entry, so only one pair is held at a time.
    assertNull(((Result) cache.loadItems(7L, ShowOrdering.NEWEST, null)).getValue());
    assertEquals(Arrays.asList("c"), ((Result) cache.loadItems(8L, ShowOrdering.POPULAR, null)).getValue());
  }
}
