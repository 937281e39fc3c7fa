/*
 * Works out whether the show now playing is among the followed shows in belleTix and reports the
 * answer to the view model. The show is taken from currentContent first and, failing that, from a
 * ShowEpisodePlayerContext in playbackContent. If neither yields a show, no update is made.
 */
package app.player;

import app.schedule.Show;
import app.player.monitor.PlayerContext;
import app.player.monitor.ShowEpisodePlayerContext;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ShowFollowCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Followed shows, matched against the current show by id.
     */
    public final List belleTix;
    public final PlayerViewModel viewModel;



    public ShowFollowCheck(PlayerViewModel playerViewModel, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
        this.belleTix = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowFollowCheck(this.viewModel, this.belleTix, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowFollowCheck result = (ShowFollowCheck) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ShowEpisodePlayerContext episodeContext;
        boolean followState = false;
        kotlin.ResultKt.throwOnFailure(obj);
        ExpandedPlayerViewModel playerViewModel = (ExpandedPlayerViewModel) this.viewModel;

        //--- get current show
        Show currentShow = playerViewModel.currentContent;
        // currentContent wins when it is set; the playback context is consulted only when it is
        // null.
        if (currentShow == null) {
            PlayerContext playbackContent = playerViewModel.playbackContent;
            if (playbackContent instanceof ShowEpisodePlayerContext) {
                episodeContext = (ShowEpisodePlayerContext) playbackContent;
            } else {
                episodeContext = null;
            }
            if (episodeContext != null) {
                currentShow = episodeContext.show;
            } else {
                currentShow = null;
            }
        }
        if (currentShow != null) {
            Iterable iterable = (Iterable) this.belleTix;
            boolean isCollection = iterable instanceof Collection;
            // An empty collection reports false without iterating; any other Iterable is always
            // walked.
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // The first id match ends the loop. Example: followed show ids 3 and 8 with
                    // show 8 current give true; with show 4 current the loop runs out and false is
                    // reported.
                    if (((Show) it.next()).id == currentShow.id) {
                        followState = true;
                        break;
                    }
                }
            }
            playerViewModel.updateShowFollowState(followState);
        }
        return kotlin.Unit.INSTANCE;
    }

}
