package callbacks;

/**
 * What the audio focus listener acts on when the focus changes: the player that holds the focus.
 * The listener reaches the player through its audio focus holder, which keeps this once the player
 * is built around it.
 */
public final class FocusChangeCallback {
    public final Object target;

    public FocusChangeCallback(Object target) {
        this.target = target;
    }
}
