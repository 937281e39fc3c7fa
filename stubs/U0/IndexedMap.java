// Stand-in for an SDK's map of values by index, under the name its one caller
// (app.data.network.GenericHolder, kind 9) uses.
package U0;

import java.util.HashMap;

public final class IndexedMap extends HashMap<Integer, Object> {
}
