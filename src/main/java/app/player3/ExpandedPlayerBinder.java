/*
 * Builds a FragmentPlayerExpandedBinding from an inflated root view by looking up its child views
 * by resource ID, and fails fast when a required one is absent. The single invoke method walks the
 * root and three nested subtrees: a list item, a controls block and a card. It builds
 * ListItemBinding, PlayerControlsBinding and CardBinding from those subtrees before it builds the
 * outer binding. Each subtree keeps its own missing-ID variable, so the NullPointerException it
 * throws names the view that was not found, resolved through that subtree's resources. INSTANCE
 * exposes the whole walk as a Function1 from View to binding.
 */
package app.player3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.mediarouter.app.MediaRouteButton;

import app.databinding.CardBinding;
import app.databinding.ContainerBinding;
import app.databinding.FragmentPlayerExpandedBinding;
import app.databinding.ListItemBinding;
import app.databinding.PlayerControlsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.obrezo.app.views.ArtworkStackView;
import com.obrezo.app.views.SmallFollowButton;

/**
 * Extends FunctionReferenceImpl only to carry Kotlin function-reference metadata. All the work
 * happens in invoke, which returns the binding as an Object because Function1 is used without type
 * arguments.
 */
public final class ExpandedPlayerBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance with arity 1, matching invoke's one View argument. The owner class,
     * name and signature strings are reflection metadata, and invoke itself never reads them.
     */
    public static final ExpandedPlayerBinder INSTANCE = new ExpandedPlayerBinder(1, FragmentPlayerExpandedBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentPlayerExpandedBinding;", 0);

    /**
     * Forwards the metadata unchanged to FunctionReferenceImpl. Construction does no view work, so
     * INSTANCE can be created in the static initializer before any layout exists.
     */
    public ExpandedPlayerBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Every lookup sits inside the previous one's success branch, so the first null stops the walk
     * and control falls out to the throw paired with that subtree. Only when every required view
     * is found does control reach the single return deep inside. Nothing is cached between calls,
     * so each call repeats all lookups on the view it is given.
     */
    @Override // Function1
    public final Object invoke(Object argument) {
        // The argument must be a View; any other object fails here with a ClassCastException. A
        // null passes the cast and is caught by the check on the next line.
        View p0 = (View) argument;
        // A null argument is rejected here by Kotlin's parameter null-check, before any lookup can
        // touch it.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Each lookup records its ID first so that a failure can name the missing view.
        int missingId = 2131427506;
        // ViewBindings.findChildViewById returns null when nothing under p0 carries the ID. If
        // this first view is missing, control skips every branch and reaches the outermost throw
        // with missingId still holding its initial value.
        View listItemView = ViewBindings.findChildViewById(p0, 2131427506);
        if (listItemView != null) {
            // The list item's root must be a RelativeLayout or the cast fails. The same object is
            // later passed twice to ListItemBinding, once as its root and once as another field.
            RelativeLayout relativeLayout = (RelativeLayout) listItemView;
            missingId = 2131427519;
            // This TextView and the LinearLayout checked next must exist but are not kept. Neither
            // is passed to ListItemBinding, so only their presence is enforced.
            if (((TextView) ViewBindings.findChildViewById(listItemView, 2131427519)) != null) {
                missingId = 2131427520;
                if (((LinearLayout) ViewBindings.findChildViewById(listItemView, 2131427520)) != null) {
                    missingId = 2131427571;
                    // The lookups from here to the ListItemBinding search inside listItemView, not
                    // p0. A view with one of these IDs elsewhere in the tree therefore does not
                    // satisfy them.
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(listItemView, 2131427571);
                    if (frameLayout != null) {
                        missingId = 2131428731;
                        // This ID is required twice: here inside the list item, and again in a
                        // later root lookup that searches from p0 instead. Each result goes into a
                        // different binding.
                        TextView textView = (TextView) ViewBindings.findChildViewById(listItemView, 2131428731);
                        if (textView != null) {
                            // Built only after all four list-item children passed their checks. It
                            // receives the root twice, then the FrameLayout and the TextView, and
                            // is held for the outer binding rather than returned.
                            ListItemBinding listItemBinding = new ListItemBinding(relativeLayout, relativeLayout, frameLayout, textView, 0);
                            // From here the root-level lookups stop setting missingId beforehand;
                            // each failed check's else branch assigns the ID afterwards. For
                            // example, if this ImageView is null, the matching else branch sets
                            // missingId to 2131427507 and the throw that follows names it.
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(p0, 2131427507);
                            if (imageView != null) {
                                // The cast assumes the view with this ID is an ArtworkStackView. A
                                // view of a different class fails with ClassCastException rather
                                // than the missing-view exception.
                                ArtworkStackView artworkStackView = (ArtworkStackView) ViewBindings.findChildViewById(p0, 2131427547);
                                if (artworkStackView != null) {
                                    // Both LinearLayouts here are required and kept. A null for
                                    // either takes the else branch that records its own ID before
                                    // the shared throw.
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(p0, 2131427550);
                                    if (linearLayout != null) {
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(p0, 2131427551);
                                        if (linearLayout2 != null) {
                                            // Kept as a plain View, so any view class is accepted
                                            // under this ID.
                                            View dividerView = ViewBindings.findChildViewById(p0, 2131427714);
                                            if (dividerView != null) {
                                                // The follow button must be found before the
                                                // controls block is examined. A missing follow
                                                // button is therefore reported even when the
                                                // controls are also incomplete, because the first
                                                // failure in walk order wins.
                                                SmallFollowButton smallFollowButton = (SmallFollowButton) ViewBindings.findChildViewById(p0, 2131427986);
                                                if (smallFollowButton != null) {
                                                    // The controls block is checked as its own subtree.
                                                    // controlsMissingId tracks the current lookup, and a
                                                    // failure inside it ends at a throw that resolves
                                                    // the name through controlsView rather than p0. If
                                                    // controlsView itself is null, the code after this
                                                    // block sets missingId and the root-level throw is
                                                    // used instead.
                                                    View controlsView = ViewBindings.findChildViewById(p0, 2131428009);
                                                    if (controlsView != null) {
                                                        int controlsMissingId = 2131427599;
                                                        // All nineteen lookups in this block search within
                                                        // controlsView, so views with these IDs outside the
                                                        // controls subtree are not picked up.
                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(controlsView, 2131427599);
                                                        if (frameLayout2 != null) {
                                                            controlsMissingId = 2131427751;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(controlsView, 2131427751);
                                                            if (imageView2 != null) {
                                                                controlsMissingId = 2131427752;
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(controlsView, 2131427752);
                                                                if (relativeLayout2 != null) {
                                                                    controlsMissingId = 2131427777;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(controlsView, 2131427777);
                                                                    if (textView2 != null) {
                                                                        controlsMissingId = 2131427843;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(controlsView, 2131427843);
                                                                        if (textView3 != null) {
                                                                            controlsMissingId = 2131428574;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(controlsView, 2131428574);
                                                                            if (textView4 != null) {
                                                                                controlsMissingId = 2131428631;
                                                                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(controlsView, 2131428631);
                                                                                if (imageButton != null) {
                                                                                    // The controls root is cast to RelativeLayout only
                                                                                    // after seven of its children have been found. A
                                                                                    // root of another class therefore surfaces as a
                                                                                    // ClassCastException at this point, not earlier.
                                                                                    RelativeLayout controlsLayout = (RelativeLayout) controlsView;
                                                                                    controlsMissingId = 2131428639;
                                                                                    // Kept as a plain View; unlike its neighbours, no
                                                                                    // particular widget class is required.
                                                                                    View trackView = ViewBindings.findChildViewById(controlsView, 2131428639);
                                                                                    if (trackView != null) {
                                                                                        controlsMissingId = 2131428640;
                                                                                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(controlsView, 2131428640);
                                                                                        if (frameLayout3 != null) {
                                                                                            controlsMissingId = 2131428641;
                                                                                            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(controlsView, 2131428641);
                                                                                            if (imageButton2 != null) {
                                                                                                controlsMissingId = 2131428643;
                                                                                                FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(controlsView, 2131428643);
                                                                                                if (frameLayout4 != null) {
                                                                                                    controlsMissingId = 2131428644;
                                                                                                    ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(controlsView, 2131428644);
                                                                                                    if (imageButton3 != null) {
                                                                                                        controlsMissingId = 2131428687;
                                                                                                        // The cast accepts ProgressBar or any subclass of it
                                                                                                        // registered under this ID.
                                                                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(controlsView, 2131428687);
                                                                                                        if (progressBar != null) {
                                                                                                            controlsMissingId = 2131428858;
                                                                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(controlsView, 2131428858);
                                                                                                            if (imageView3 != null) {
                                                                                                                controlsMissingId = 2131428859;
                                                                                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(controlsView, 2131428859);
                                                                                                                if (relativeLayout3 != null) {
                                                                                                                    controlsMissingId = 2131428861;
                                                                                                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(controlsView, 2131428861);
                                                                                                                    if (relativeLayout4 != null) {
                                                                                                                        controlsMissingId = 2131428862;
                                                                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(controlsView, 2131428862);
                                                                                                                        if (imageView4 != null) {
                                                                                                                            controlsMissingId = 2131428863;
                                                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(controlsView, 2131428863);
                                                                                                                            if (textView5 != null) {
                                                                                                                                controlsMissingId = 2131428864;
                                                                                                                                // Last required view of the controls block.
                                                                                                                                // PlayerControlsBinding is created only after it is
                                                                                                                                // found, so a partial controls binding never exists.
                                                                                                                                RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(controlsView, 2131428864);
                                                                                                                                if (relativeLayout5 != null) {
                                                                                                                                    // The arguments are the controls root followed by
                                                                                                                                    // the nineteen found children in lookup order. If
                                                                                                                                    // either the lookups or the constructor parameters
                                                                                                                                    // are reordered, keep the two sequences aligned:
                                                                                                                                    // several share a type, so a swap would still
                                                                                                                                    // compile.
                                                                                                                                    PlayerControlsBinding playerControlsBinding = new PlayerControlsBinding(controlsLayout, frameLayout2, imageView2, relativeLayout2, textView2, textView3, textView4, imageButton, trackView, frameLayout3, imageButton2, frameLayout4, imageButton3, progressBar, imageView3, relativeLayout3, relativeLayout4, imageView4, textView5, relativeLayout5);
                                                                                                                                    // This LinearLayout is optional. It is never
                                                                                                                                    // null-checked, so a layout without it still binds
                                                                                                                                    // and the outer binding receives null in its place.
                                                                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(p0, 2131428067);
                                                                                                                                    // The container view is required. If it is absent,
                                                                                                                                    // the outermost else branch of this group records
                                                                                                                                    // its ID and the root-level throw reports it.
                                                                                                                                    View containerView = ViewBindings.findChildViewById(p0, 2131428545);
                                                                                                                                    if (containerView != null) {
                                                                                                                                        ContainerBinding.bind(containerView);
                                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(p0, 2131428731);
                                                                                                                                        if (textView6 != null) {
                                                                                                                                            // Each of the next three root lookups is reported
                                                                                                                                            // through its own else branch. For instance, a null
                                                                                                                                            // ImageView here leads to missingId 2131428812 and
                                                                                                                                            // the throw that follows the chain.
                                                                                                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(p0, 2131428812);
                                                                                                                                            if (imageView5 != null) {
                                                                                                                                                RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(p0, 2131428815);
                                                                                                                                                if (relativeLayout6 != null) {
                                                                                                                                                    // The card subtree is checked last. Like the
                                                                                                                                                    // controls, it uses its own cardMissingId and a
                                                                                                                                                    // throw resolved through cardView's resources; a
                                                                                                                                                    // null cardView itself is recorded in missingId
                                                                                                                                                    // after this block.
                                                                                                                                                    View cardView = ViewBindings.findChildViewById(p0, 2131429005);
                                                                                                                                                    if (cardView != null) {
                                                                                                                                                        int cardMissingId = 2131427698;
                                                                                                                                                        // Several card children are checked for presence
                                                                                                                                                        // only and then dropped: this ImageView, the
                                                                                                                                                        // ImageView after the FrameLayout, the Space, two
                                                                                                                                                        // LinearLayouts and one RelativeLayout. None of them
                                                                                                                                                        // reaches CardBinding.
                                                                                                                                                        if (((ImageView) ViewBindings.findChildViewById(cardView, 2131427698)) != null) {
                                                                                                                                                            cardMissingId = 2131427699;
                                                                                                                                                            RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(cardView, 2131427699);
                                                                                                                                                            if (relativeLayout7 != null) {
                                                                                                                                                                cardMissingId = 2131427994;
                                                                                                                                                                // The view must be an AppCompatToggleButton or a
                                                                                                                                                                // subclass; a plain ToggleButton under this ID would
                                                                                                                                                                // fail the cast.
                                                                                                                                                                AppCompatToggleButton toggleButton = (AppCompatToggleButton) ViewBindings.findChildViewById(cardView, 2131427994);
                                                                                                                                                                if (toggleButton != null) {
                                                                                                                                                                    cardMissingId = 2131428104;
                                                                                                                                                                    FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(cardView, 2131428104);
                                                                                                                                                                    if (frameLayout6 != null) {
                                                                                                                                                                        cardMissingId = 2131428105;
                                                                                                                                                                        if (((ImageView) ViewBindings.findChildViewById(cardView, 2131428105)) != null) {
                                                                                                                                                                            cardMissingId = 2131428399;
                                                                                                                                                                            RelativeLayout relativeLayout11 = (RelativeLayout) ViewBindings.findChildViewById(cardView, 2131428399);
                                                                                                                                                                            if (relativeLayout11 != null) {
                                                                                                                                                                                cardMissingId = 2131428400;
                                                                                                                                                                                if (((Space) ViewBindings.findChildViewById(cardView, 2131428400)) != null) {
                                                                                                                                                                                    cardMissingId = 2131428402;
                                                                                                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(cardView, 2131428402);
                                                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                                                        cardMissingId = 2131428403;
                                                                                                                                                                                        // The cast requires androidx MediaRouteButton or a
                                                                                                                                                                                        // subclass, and the button is kept for CardBinding.
                                                                                                                                                                                        MediaRouteButton mediaRouteButton = (MediaRouteButton) ViewBindings.findChildViewById(cardView, 2131428403);
                                                                                                                                                                                        if (mediaRouteButton != null) {
                                                                                                                                                                                            cardMissingId = 2131428404;
                                                                                                                                                                                            // Kept as a plain View, so its class is not
                                                                                                                                                                                            // constrained.
                                                                                                                                                                                            View cardDividerView = ViewBindings.findChildViewById(cardView, 2131428404);
                                                                                                                                                                                            if (cardDividerView != null) {
                                                                                                                                                                                                cardMissingId = 2131428405;
                                                                                                                                                                                                FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(cardView, 2131428405);
                                                                                                                                                                                                if (frameLayout5 != null) {
                                                                                                                                                                                                    cardMissingId = 2131428408;
                                                                                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(cardView, 2131428408);
                                                                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                                                                        cardMissingId = 2131428871;
                                                                                                                                                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(cardView, 2131428871);
                                                                                                                                                                                                        if (imageView6 != null) {
                                                                                                                                                                                                            cardMissingId = 2131429002;
                                                                                                                                                                                                            RelativeLayout relativeLayout8 = (RelativeLayout) ViewBindings.findChildViewById(cardView, 2131429002);
                                                                                                                                                                                                            if (relativeLayout8 != null) {
                                                                                                                                                                                                                cardMissingId = 2131429004;
                                                                                                                                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(cardView, 2131429004)) != null) {
                                                                                                                                                                                                                    // The card root is cast after fifteen child checks.
                                                                                                                                                                                                                    // A root that is not a RelativeLayout throws
                                                                                                                                                                                                                    // ClassCastException here instead of a missing-view
                                                                                                                                                                                                                    // error.
                                                                                                                                                                                                                    RelativeLayout cardLayout = (RelativeLayout) cardView;
                                                                                                                                                                                                                    cardMissingId = 2131429006;
                                                                                                                                                                                                                    if (((RelativeLayout) ViewBindings.findChildViewById(cardView, 2131429006)) != null) {
                                                                                                                                                                                                                        cardMissingId = 2131429008;
                                                                                                                                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(cardView, 2131429008)) != null) {
                                                                                                                                                                                                                            // CardBinding takes the card root plus the eleven
                                                                                                                                                                                                                            // kept children in lookup order. Keep that order
                                                                                                                                                                                                                            // aligned with the constructor if either changes.
                                                                                                                                                                                                                            CardBinding cardBinding = new CardBinding(cardLayout, relativeLayout7, toggleButton, frameLayout6, relativeLayout11, textView7, mediaRouteButton, cardDividerView, frameLayout5, textView8, imageView6, relativeLayout8);
                                                                                                                                                                                                                            // After the card, the walk returns to p0 for its
                                                                                                                                                                                                                            // last root-level views. A null here takes the else
                                                                                                                                                                                                                            // branch, which sets missingId to this ID, then
                                                                                                                                                                                                                            // falls to the throw below.
                                                                                                                                                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(p0, 2131429012);
                                                                                                                                                                                                                            if (textView9 != null) {
                                                                                                                                                                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(p0, 2131429016);
                                                                                                                                                                                                                                // The final two lookups go back to assigning
                                                                                                                                                                                                                                // missingId before searching. Their failures fall
                                                                                                                                                                                                                                // straight through to the throw with the right ID
                                                                                                                                                                                                                                // already set.
                                                                                                                                                                                                                                missingId = 2131429017;
                                                                                                                                                                                                                                RelativeLayout relativeLayout10 = (RelativeLayout) ViewBindings.findChildViewById(p0, 2131429017);
                                                                                                                                                                                                                                if (relativeLayout10 != null) {
                                                                                                                                                                                                                                    missingId = 2131429022;
                                                                                                                                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(p0, 2131429022);
                                                                                                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                                                                                                        // On success the outer binding receives p0 as its
                                                                                                                                                                                                                                        // root and again as another field. It also gets the
                                                                                                                                                                                                                                        // three sub-bindings, the optional LinearLayout
                                                                                                                                                                                                                                        // (possibly null) and the remaining found views.
                                                                                                                                                                                                                                        return new FragmentPlayerExpandedBinding(p0, listItemBinding, imageView, artworkStackView, linearLayout, linearLayout2, dividerView, p0, smallFollowButton, playerControlsBinding, linearLayout3, textView6, imageView5, relativeLayout6, cardBinding, textView9, relativeLayout10, textView10);
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                missingId = 2131429012;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // Reached for failures of the last three root-level
                                                                                                                                                                                                                            // lookups. getResourceName turns the recorded ID
                                                                                                                                                                                                                            // into a readable resource name, and throws
                                                                                                                                                                                                                            // Resources.NotFoundException itself if the ID does
                                                                                                                                                                                                                            // not resolve.
                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(missingId)));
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
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        // Any card child failure ends here. The name is
                                                                                                                                                        // resolved through cardView's resources, using
                                                                                                                                                        // cardMissingId as set by the first card lookup that
                                                                                                                                                        // returned null.
                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(cardMissingId)));
                                                                                                                                                    }
                                                                                                                                                    // Reached only when cardView itself is null. Control
                                                                                                                                                    // then leaves the enclosing success branches and
                                                                                                                                                    // hits the root-level throw after the else chain.
                                                                                                                                                    missingId = 2131429005;
                                                                                                                                                } else {
                                                                                                                                                    // The else branches from here outward each record
                                                                                                                                                    // the ID of the root lookup that failed, one per
                                                                                                                                                    // nesting level: relativeLayout6, imageView5,
                                                                                                                                                    // textView6 and containerView in turn.
                                                                                                                                                    missingId = 2131428815;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                missingId = 2131428812;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = 2131428731;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = 2131428545;
                                                                                                                                    }
                                                                                                                                    // Shared throw for root-level failures from the
                                                                                                                                    // container view through the card view, including a
                                                                                                                                    // null cardView.
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(missingId)));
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
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Any controls failure ends here, named through
                                                        // controlsView's resources with controlsMissingId.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(controlsView.getResources().getResourceName(controlsMissingId)));
                                                    }
                                                    // Reached only when controlsView itself is null.
                                                    // Like the else branches below it, it leaves
                                                    // missingId set for the throw after the chain.
                                                    missingId = 2131428009;
                                                } else {
                                                    missingId = 2131427986;
                                                }
                                            } else {
                                                missingId = 2131427714;
                                            }
                                        } else {
                                            missingId = 2131427551;
                                        }
                                    } else {
                                        missingId = 2131427550;
                                    }
                                } else {
                                    missingId = 2131427547;
                                }
                            } else {
                                missingId = 2131427507;
                            }
                            // Shared throw for the root-level lookups between the list item and
                            // the controls block: the image, the artwork stack, two LinearLayouts,
                            // the divider, the follow button and the controls view itself.
                            throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(missingId)));
                        }
                    }
                }
            }
            // Failures inside the list item end here, with the name resolved through
            // listItemView's resources.
            throw new NullPointerException("Missing required view with ID: ".concat(listItemView.getResources().getResourceName(missingId)));
        }
        // Reached only when the list item view itself was not found, so missingId still holds the
        // first ID assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(missingId)));
    }
}
