/*
 * Binds an inflated track dialog layout into a DialogTrackBinding by looking up its child views by
 * resource ID. BINDER is a shared Kotlin function reference to DialogTrackBinding.bind, so it can
 * be passed wherever a one-argument function is expected. Lookups run in a fixed order, each
 * nested inside the success of the one before. The first absent view aborts the bind with an
 * exception naming that ID.
 */
package trackdialog;

import app.databinding.ContainerBinding;
import databinding.DialogTrackBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class TrackDialogBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * The constructor arguments give the arity 1, the owning class, the name and the JVM signature
     * of the referenced bind method.
     */
    public static final TrackDialogBinder BINDER = new TrackDialogBinder(1, DialogTrackBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/DialogTrackBinding;", 0);

    public TrackDialogBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a non-null View. On success it must also be a LinearLayout, because
        // it becomes the binding root.
        View view = (View)object;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Always holds the ID about to be looked up, so when a lookup returns null, this names the
        // missing view. It is assigned before each call; reordering those assignments would report
        // the wrong view.
        int missingId = 0x7F0A003B;
        // Container views are cast to LinearLayout and wrapped in a ContainerBinding, each with
        // its own int argument.
        View firstContainerView = ViewBindings.findChildViewById(view, 0x7F0A003B);
        if(firstContainerView != null) {
            ContainerBinding firstContainer = new ContainerBinding(((LinearLayout)firstContainerView), 1);
            missingId = 0x7F0A003E;
            View secondContainerView = ViewBindings.findChildViewById(view, 0x7F0A003E);
            if(secondContainerView != null) {
                ContainerBinding secondContainer = new ContainerBinding(((LinearLayout)secondContainerView), 4);
                missingId = 0x7F0A003F;
                // Each typed lookup casts its result, so a view of another class under that ID
                // throws ClassCastException instead of being reported as missing.
                TextView firstTextView = (TextView)ViewBindings.findChildViewById(view, 0x7F0A003F);
                if(firstTextView != null) {
                    missingId = 0x7F0A0040;
                    TextView secondTextView = (TextView)ViewBindings.findChildViewById(view, 0x7F0A0040);
                    if(secondTextView != null) {
                        missingId = 0x7F0A0041;
                        View downVoteView = ViewBindings.findChildViewById(view, 0x7F0A0041);
                        if(downVoteView != null) {
                            ContainerBinding downVoteContainer = new ContainerBinding(((LinearLayout)downVoteView), 2);
                            missingId = 0x7F0A0042;
                            View upVoteView = ViewBindings.findChildViewById(view, 0x7F0A0042);
                            if(upVoteView != null) {
                                ContainerBinding upVoteContainer = new ContainerBinding(((LinearLayout)upVoteView), 5);
                                missingId = 0x7F0A0043;
                                // This view is kept as a plain View, with no cast.
                                View plainView = ViewBindings.findChildViewById(view, 0x7F0A0043);
                                if(plainView != null) {
                                    missingId = 0x7F0A0044;
                                    AppCompatTextView actionShareTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, 0x7F0A0044);
                                    if(actionShareTextView != null) {
                                        missingId = 0x7F0A032F;
                                        ProgressBar likeProgressBar = (ProgressBar)ViewBindings.findChildViewById(view, 0x7F0A032F);
                                        if(likeProgressBar != null) {
                                            missingId = 0x7F0A05CE;
                                            ProgressBar shareProgressBar = (ProgressBar)ViewBindings.findChildViewById(view, 0x7F0A05CE);
                                            if(shareProgressBar != null) {
                                                missingId = 0x7F0A0693;
                                                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 0x7F0A0693);
                                                if(imageView != null) {
                                                    missingId = 0x7F0A0696;
                                                    TextView thirdTextView = (TextView)ViewBindings.findChildViewById(view, 0x7F0A0696);
                                                    if(thirdTextView != null) {
                                                        missingId = 0x7F0A06A0;
                                                        TextView fourthTextView = (TextView)ViewBindings.findChildViewById(view, 0x7F0A06A0);
                                                        if(fourthTextView != null) {
                                                            missingId = 0x7F0A06DF;
                                                            LinearLayout voteSection = (LinearLayout)ViewBindings.findChildViewById(view, 0x7F0A06DF);
                                                            if(voteSection != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // the binding receives them in the same order they
                                                                // were looked up.
                                                                return new DialogTrackBinding(((LinearLayout)view), firstContainer, secondContainer, firstTextView, secondTextView, downVoteContainer, upVoteContainer, plainView, actionShareTextView, likeProgressBar, shareProgressBar, imageView, thirdTextView, fourthTextView, voteSection);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here. getResourceName throws Resources.NotFoundException,
        // instead of this NullPointerException, if the ID is not a known resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
