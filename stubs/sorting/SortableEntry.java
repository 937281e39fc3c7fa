// Stand-in for a library's keyed entry (one of the comparators the shrinker merged into
// app.sort.MultiSortComparator), under the name its caller uses: entries sort by key.
package sorting;

public class SortableEntry {
    public int key;

    public SortableEntry(int key) {
        this.key = key;
    }
}
