/*
 * Value holder for a requested PlayerSlideState. Equality, hash and text are taken from that one
 * field.
 */
package app.player.slide;

public final class PlayerSlideRequest {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The state is compared by reference, so two requests are equal only when they hold the
        // same state object.
        return (obj instanceof PlayerSlideRequest) && this.requestedState == ((PlayerSlideRequest) obj).requestedState;
    }

    @Override
    public final int hashCode() {
        return this.requestedState.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayerSlideRequest(requestedState=" + this.requestedState + ")";
    }

    public final PlayerSlideState requestedState;

    public PlayerSlideRequest(PlayerSlideState requestedState) {
        this.requestedState = requestedState;
    }
}
