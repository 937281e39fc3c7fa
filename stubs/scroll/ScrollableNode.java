// Stand-in for Jetpack Compose UI's LayoutCoordinates of a text input node (an AAR only), under the
// name its caller uses: whether the node is attached, and where it stands on the screen.
package scroll;

public final class ScrollableNode {
    public boolean attached;
    public float screenX;
    public float screenY;

    public boolean isScrollable() {
        return attached;
    }
}
