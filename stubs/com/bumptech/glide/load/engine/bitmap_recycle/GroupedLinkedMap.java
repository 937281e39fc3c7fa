// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: of its grouped linked map
// (GroupedLinkedMap), the entry holding one key's values (GroupedLinkedMap.LinkedEntry), under the
// names its caller uses.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.List;

public final class GroupedLinkedMap {
    private GroupedLinkedMap() {
    }

    /** One key's values in a circular list of entries; a new entry links to itself. */
    public static final class LinkedEntry {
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
}
