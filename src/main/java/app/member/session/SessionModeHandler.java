/*
 * Switches between two first-time-skip modes. It first copies the cached PlaybackFlags in a way
 * that depends on the chosen mode, and does this synchronously. It then passes a
 * FirstTimeSkipLoader, built from this handler and the mode, to a call together with
 * DelayUnit.TINY and the caller's continuation.
 */
package app.member.session;

import app.follow.MemberSessionManager;

import api.trackvotes.CombinedApi;

import app.follow.FirstTimeSkipType;

import kotlin.coroutines.Continuation;

import app.playback.PlaybackFlags;

import app.timeout.DelayUnit;

public final class SessionModeHandler {
    public final MemberSessionManager playerState;
    public final CombinedApi playlistRepository;

    /**
     * While this is null, handleMode leaves it null, because only an existing value is copied.
     */
    public PlaybackFlags currentJob;

    public SessionModeHandler(MemberSessionManager playerState, CombinedApi playlistRepository) {
        this.playerState = playerState;
        this.playlistRepository = playlistRepository;
    }

    public final Object handleMode(FirstTimeSkipType mode, Continuation continuation) {
        int ordinal = mode.ordinal();
        // Update the stored flags if they exist
        PlaybackFlags updatedJob = currentJob;
        // Ordinals 0 and 1 are the only modes handled. Any other ordinal throws
        // NoWhenBranchMatchedException before currentJob is touched.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            if (updatedJob != null) {
                updatedJob = PlaybackFlags.copy(updatedJob, false, true, 5);
            }
        } else if (updatedJob != null) {
            updatedJob = PlaybackFlags.copy(updatedJob, true, false, 6);
        }

        currentJob = updatedJob;

        return com.facebook.appevents.g_2.D(
                DelayUnit.TINY,
                new FirstTimeSkipLoader(this, mode, null),
                continuation
        );
    }
}
