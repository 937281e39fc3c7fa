/*
 * Updates track dialog views from two event streams, chosen by type: 0 handles ShareEvent values
 * and any other type handles VoteEvent values. It changes visibility on the dialog binding, with 0
 * meaning View.VISIBLE and 8 meaning View.GONE, and always returns Unit. Events that match no
 * branch, such as IDLE, leave the views unchanged.
 */
package trackdialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import databinding.DialogTrackBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import track.ShareEvent;
import track.ShareEventType;
import track.VoteChanged;
import track.VoteEvent;
import track.VoteStatus;
import app.vote.VoteType;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obrezo.app.ui.track.TrackDialog;

public class TrackDialogStateHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction. The argument passed to invoke must match it, or the cast throws
     * ClassCastException.
     */
    public final int type;
    public final TrackDialog dialog;

    public TrackDialogStateHandler(TrackDialog dialog, int type) {
        super(1);
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        TrackDialog trackDialog = this.dialog;
        switch (this.type) {
            case 0:
                ShareEvent shareEvent = (ShareEvent)object;
                // Events are matched by equality, so LOADING, HIDDEN, READY and IDLE are compared
                // as constants.
                if(Intrinsics.areEqual(shareEvent, ShareEventType.LOADING)) {
                    // Passes true for the loading state, and READY below passes false; which views
                    // show in each case is decided by TrackDialog.updateShareVisibility.
                    TrackDialog.updateShareVisibility(trackDialog, true);
                }
                else if(Intrinsics.areEqual(shareEvent, ShareEventType.HIDDEN)) {
                    // HIDDEN removes both the share progress bar and the share action from the
                    // layout.
                    KProperty[] properties = TrackDialog.$$delegatedProperties;
                    DialogTrackBinding binding = trackDialog.getBinding();
                    ProgressBar shareProgressBar = binding.shareProgressBar;
                    Intrinsics.checkNotNullExpressionValue(shareProgressBar, "shareProgressBar");
                    shareProgressBar.setVisibility(8);
                    TextView actionShareTextView = binding.actionShareTextView;
                    Intrinsics.checkNotNullExpressionValue(actionShareTextView, "actionShareTextView");
                    actionShareTextView.setVisibility(8);
                }
                else if(Intrinsics.areEqual(shareEvent, ShareEventType.READY)) {
                    TrackDialog.updateShareVisibility(trackDialog, false);
                }
                else {
                    // The result is discarded, so IDLE and any unmatched share event change
                    // nothing.
                    Intrinsics.areEqual(shareEvent, ShareEventType.IDLE);
                }
                return unit;
            default:
                VoteEvent voteEvent = (VoteEvent)object;
                // A VoteChanged carries the new vote: it hides the progress bar and shows only the
                // view for that vote. Example: VoteType.DOWN makes the down-vote container visible
                // and sets the up-vote container and voteSection to gone. A voteType other than
                // UP, DOWN or NONE leaves all three gone.
                if(voteEvent instanceof VoteChanged) {
                    VoteType voteType = ((VoteChanged)voteEvent).voteType;
                    KProperty[] properties = TrackDialog.$$delegatedProperties;
                    DialogTrackBinding binding = trackDialog.getBinding();
                    ProgressBar likeProgressBar = binding.likeProgressBar;
                    Intrinsics.checkNotNullExpressionValue(likeProgressBar, "likeProgressBar");
                    likeProgressBar.setVisibility(8);
                    // The container is cast to LinearLayout, so each ContainerBinding root must be
                    // one.
                    LinearLayout upVoteRoot = (LinearLayout)binding.upVoteContainer.container;
                    Intrinsics.checkNotNullExpressionValue(upVoteRoot, "getRoot(...)");
                    upVoteRoot.setVisibility((voteType == VoteType.UP ? 0 : 8));
                    LinearLayout downVoteRoot = (LinearLayout)binding.downVoteContainer.container;
                    Intrinsics.checkNotNullExpressionValue(downVoteRoot, "getRoot(...)");
                    downVoteRoot.setVisibility((voteType == VoteType.DOWN ? 0 : 8));
                    LinearLayout voteSection = binding.voteSection;
                    Intrinsics.checkNotNullExpressionValue(voteSection, "voteSection");
                    voteSection.setVisibility((voteType == VoteType.NONE ? 0 : 8));
                }
                else if(Intrinsics.areEqual(voteEvent, VoteStatus.LOADING)) {
                    KProperty[] properties = TrackDialog.$$delegatedProperties;
                    DialogTrackBinding binding = trackDialog.getBinding();
                    ProgressBar likeProgressBar = binding.likeProgressBar;
                    Intrinsics.checkNotNullExpressionValue(likeProgressBar, "likeProgressBar");
                    likeProgressBar.setVisibility(0);
                    LinearLayout upVoteRoot = (LinearLayout)binding.upVoteContainer.container;
                    Intrinsics.checkNotNullExpressionValue(upVoteRoot, "getRoot(...)");
                    upVoteRoot.setVisibility(8);
                    LinearLayout downVoteRoot = (LinearLayout)binding.downVoteContainer.container;
                    Intrinsics.checkNotNullExpressionValue(downVoteRoot, "getRoot(...)");
                    downVoteRoot.setVisibility(8);
                    LinearLayout voteSection = binding.voteSection;
                    Intrinsics.checkNotNullExpressionValue(voteSection, "voteSection");
                    voteSection.setVisibility(8);
                }
                else {
                    // The result is discarded, so IDLE and other vote events leave the views as
                    // they were.
                    Intrinsics.areEqual(voteEvent, VoteStatus.IDLE);
                }
                return unit;
        }
    }
}
