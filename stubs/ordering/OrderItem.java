// Stand-in for a library's ordered item (one of the comparators the shrinker merged into
// app.sort.MultiSortComparator), under the name its caller uses: items sort by their order.
package ordering;

public class OrderItem {
    public int order;

    public OrderItem(int order) {
        this.order = order;
    }
}
