// Stand-in for Jetpack Compose UI's transformToScreen of LayoutCoordinates (an AAR only), under the
// name its caller uses: moves a local transform to the screen by the node's screen position.
package scroll;

public final class ScrollStateUpdater {
    private static final ScrollStateUpdater ROOT = new ScrollStateUpdater();

    public static ScrollStateUpdater forState(ScrollableNode node) {
        return ROOT;
    }

    /** Values 12 and 13 are the x and y translation of the column-major 4x4 matrix. */
    public void dispatch(ScrollableNode node, float[] matrix) {
        matrix[12] += node.screenX;
        matrix[13] += node.screenY;
    }
}
