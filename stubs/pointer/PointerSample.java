// Stand-in for a pointer sample as Compose's drag detection keeps it (the pointer change of one
// event), under the name its caller uses: the change's position is Compose's packed Offset.
package pointer;

public record PointerSample(Change change) {
    public record Change(long id, long position, long uptimeMillis, boolean pressed) {
    }
}
