// Stand-in for a library's keyed slot entry (one of the comparators the shrinker merged into
// app.sort.MultiSortComparator), under the name its caller uses: slots sort by key.
package slots;

public class SlotEntry {
    public int key;

    public SlotEntry(int key) {
        this.key = key;
    }
}
