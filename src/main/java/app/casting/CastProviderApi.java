package app.casting;

import app.model2.Track2;
import app.player.monitor.ElapsedTimeStatus;

/**
 * What the track player needs of the Cast session: whether one is connected, and handing it the
 * track and position to continue from.
 */
public interface CastProviderApi {
    boolean isCastConnected();

    void updateCastWithTrack(Track2 track2, ElapsedTimeStatus elapsedTimeStatus);
}
