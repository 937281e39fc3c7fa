package app.sync;

import api.trackvotes.TrackVoteApi;
import app.vote.ChannelTrackVote;
import app.vote.PlaylistTrackVote;
import app.vote.TrackVote;
import app.vote.TrackVoteUpdate;
import app.vote.VoteType;
import app.vote.VoteUpdateType;

/**
 * Sends one vote change to the API: a vote given is posted and a vote taken back is deleted, in
 * the form for where the track was voted on (a channel, a playlist, or the track alone, as for a
 * show's episode). The outcome is not read: the vote is already kept on the device.
 */
public final class VoteUpdateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SyncRepository repository;
    public final TrackVoteUpdate update;
    public int label;

    public VoteUpdateContinuation(final SyncRepository repository, final TrackVoteUpdate update, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.update = update;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new VoteUpdateContinuation(this.repository, this.update, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((VoteUpdateContinuation) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                final TrackVoteApi api = this.repository.prefs.getApi();
                final TrackVote vote = this.update.trackVote;
                final long trackId = vote.getTrack().id;
                // A vote of none is a vote taken back, whatever the update says.
                final boolean remove = this.update.voteUpdateType == VoteUpdateType.REMOVE || vote.getVoteType() == VoteType.NONE;
                // The API names the votes as the member's vote lists do.
                final String value = vote.getVoteType() == VoteType.UP ? "up" : "down";
                this.label = 1;
                final Object sent;
                if (vote instanceof ChannelTrackVote) {
                    final long channelId = ((ChannelTrackVote) vote).channelId;
                    sent = remove ? api.deleteChannelVote(trackId, channelId, this) : api.postChannelVote(trackId, channelId, value, this);
                } else if (vote instanceof PlaylistTrackVote) {
                    final long playlistId = ((PlaylistTrackVote) vote).playlistId;
                    sent = remove ? api.deletePlaylistVote(trackId, playlistId, this) : api.postPlaylistVote(trackId, playlistId, value, this);
                } else {
                    sent = remove ? api.deleteTrackVote(trackId, this) : api.postTrackVote(trackId, value, this);
                }
                if (sent == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
