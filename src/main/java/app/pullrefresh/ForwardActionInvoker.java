/*
 * Zero-argument click callback that hands the trackVote of a captured PlayableTrackVote to a
 * one-argument handler. The constructor used decides the mode: handler first gives mode 0, vote
 * first gives mode 1. LazyListItems builds one of each per row, wiring $onSelect to mode 0 and
 * $onClick to mode 1.
 */
package app.pullrefresh;

import app.vote.ShowEpisodeTrackVote;
import app.vote.TrackVote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import viewmodel.PlayableTrackVote;

public final class ForwardActionInvoker extends Lambda implements Function0 {
    // 0 forwards any track, 1 forwards only episode votes
    public final int mode;
    public final PlayableTrackVote $value;
    public final Function1 $onClick;

    public ForwardActionInvoker(PlayableTrackVote voteState, Function1 function1) {
        super(0);
        this.mode = 1;
        this.$value = voteState;
        this.$onClick = function1;
    }

    public ForwardActionInvoker(Function1 function1, PlayableTrackVote voteState) {
        super(0);
        this.mode = 0;
        this.$onClick = function1;
        this.$value = voteState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                TrackVote track = this.$value.trackVote;
                this.$onClick.invoke(track);
                return Unit.INSTANCE;
            }
            default: {
                TrackVote track = this.$value.trackVote;
                ShowEpisodeTrackVote episodeVote;
                // A track that is not a ShowEpisodeTrackVote, null included, leaves episodeVote
                // null. The handler is then not called and the click does nothing.
                if (track instanceof ShowEpisodeTrackVote) {
                    episodeVote = (ShowEpisodeTrackVote) track;
                } else {
                    episodeVote = null;
                }
                if (episodeVote != null) {
                    this.$onClick.invoke(episodeVote);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
