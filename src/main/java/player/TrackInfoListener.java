package player;

/** Listens to the track info that the player's info stream reports. */
public interface TrackInfoListener {
}
