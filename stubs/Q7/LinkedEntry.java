// Stand-in for Glide's grouped linked map entry (com.bumptech.glide.load.engine.bitmap_recycle.GroupedLinkedMap.LinkedEntry),
// under the name its caller uses; Glide comes only as an AAR.
package Q7;

import java.util.List;

/** One key's values in a circular list of entries; a new entry links to itself. */
public final class LinkedEntry {
    public final Object key;
    public List<Object> values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
