/*
 * Hosts two fragment containers for the player and shows a reminder sheet when a show is about to
 * start. onAttach takes the AnchorContainer from the activity component and injects the lazily
 * created PlayerViewModel. onCreate then registers two PlayerStateObserver callbacks: one switches
 * which container is visible, and the other routes each PlayerUiState to handleEvent. handleEvent
 * reuses the SheetDialog stored in sheetDialog or creates one, and the observer clears it when the
 * state becomes Idle. anchorContainer must be set in onAttach before onCreate or handleEvent reads
 * it.
 */
package app.player3;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.util.List;

import androidx.lifecycle.ViewModelLazy;
import delegates.BindingDelegate;
import app.dialogs.SheetDialog;
import app.format.ContentAvailabilityFormatter;
import app.premium2.FragmentArgumentProvider;
import app.model2.ImageSet;
import app.player.PlayerUiState;
import app.player.PlayerViewModel;
import app.player.ShowStartsSoon;
import kotlin.reflect.KProperty;
import app.routing.ObserverAdapter;
import app.schedule.Show;
import app.schedule.UpcomingEvent;
import app.schedule.UpcomingEventReminderInfo;
import app.scroll.ShouldReduceQualityContinuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import helpers.FragmentHelpers;
import binding.FragmentBindingProperty;

public final class PlayerFragment extends Fragment {
    /**
     * Holds the binding property reference. PlayerStateObserver passes PROPERTIES[0] to
     * binding.getValue to read the FragmentHostBinding.
     */
    public static final KProperty[] PROPERTIES;
    public AnchorContainer anchorContainer;
    public final BindingDelegate binding;
    public SheetDialog sheetDialog;
    /**
     * Created on the first getValue call. The injection in onAttach is the first access, so the
     * view model exists before onCreate registers observers.
     */
    public final ViewModelLazy viewModel;

    static {
        MutablePropertyReference1Impl bindingProperty = new MutablePropertyReference1Impl(PlayerFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentPlayerBinding;", 0);
        Reflection.mutableProperty1(bindingProperty);
        PROPERTIES = new KProperty[]{bindingProperty};
    }

    public PlayerFragment() {
        super(2131624053);
        // ViewModelLazy takes the view model class followed by three producers: the store, the
        // factory and the creation extras, in that order.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), new FragmentArgumentProvider(this, 23), new FragmentArgumentProvider(this, 25), new FragmentArgumentProvider(this, 24));
        this.binding = FragmentBindingProperty.viewBinding(this, PlayerBinder.INSTANCE);
    }

    /**
     * Acts only on ShowStartsSoon, and only while an anchor view is set. Any other state, or a
     * missing anchor, leaves any open sheet untouched.
     */
    public static final void handleEvent(PlayerFragment playerFragment, PlayerUiState playerStatus) {
        if ((playerStatus instanceof ShowStartsSoon) && playerFragment.getAnchorContainer().anchorView != null) {
            UpcomingEventReminderInfo upcomingEventReminderInfo = ((ShowStartsSoon) playerStatus).info;
            // The reminder text is formatted with the channel name and the seconds remaining as a
            // string, so a secondsTo of 45 is passed as "45".
            String string = playerFragment.getString(2132083842, upcomingEventReminderInfo.channel.name, String.valueOf(upcomingEventReminderInfo.secondsTo));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            SheetDialog sheetDialog = playerFragment.sheetDialog;
            // An existing sheet is updated in place rather than replaced: it gets the new message
            // and anchor, and is refreshed only when an expanded view is present. It is not shown
            // again.
            if (sheetDialog != null) {
                sheetDialog.setMessage(string);
                sheetDialog.setAnchorView(playerFragment.getAnchorContainer().anchorView);
                sheetDialog.expandedView = playerFragment.getAnchorContainer().expandedView;
                if (sheetDialog.expandedView != null) {
                    sheetDialog.refresh();
                }
                return;
            }
            Context context = playerFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // No sheet yet, so one is built here: title, message and image are filled in, it is
            // attached to the anchor and shown, and it is kept for later events.
            SheetDialog sheetDialog2 = new SheetDialog(context, 2131623981);
            UpcomingEventReminderInfo info = upcomingEventReminderInfo;
            UpcomingEvent upcomingEvent = info.upcomingEvent;
            Show show = upcomingEvent.show;
            String title = show != null ? show.name : null;
            sheetDialog2.title = title;
            TextView titleView = sheetDialog2.titleView;
            if (titleView != null) {
                // The title row is VISIBLE only for a non-empty title and GONE otherwise. When the
                // dialog has no title view, only the title field is set.
                titleView.setVisibility(title != null && title.length() > 0 ? 0 : 8);
                titleView.setText(sheetDialog2.title, TextView.BufferType.NORMAL);
            }
            sheetDialog2.setMessage(string);
            ImageSet imageSet = upcomingEvent.show;
            // The image URL comes from the show's image set. With no show the URL is null, and the
            // image view is hidden below.
            String imageUrl = imageSet != null ? imageSet.getCompactOrDefault() : null;
            sheetDialog2.imageUrl = imageUrl;
            ImageView imageView = sheetDialog2.imageView;
            if (imageView != null) {
                imageView.setVisibility(imageUrl == null ? 8 : 0);
                List imageKeys = ImageSet.imageKeyOrder;
                // The URL is sized by the dialog's imageSize before Glide loads it into the image
                // view.
                String url = ContentAvailabilityFormatter.formatImageUrl(sheetDialog2.imageSize, sheetDialog2.imageUrl);
                Glide.with(context).load(url).into(imageView);
            }
            sheetDialog2.setAnchorView(playerFragment.getAnchorContainer().anchorView);
            sheetDialog2.expandedView = playerFragment.getAnchorContainer().expandedView;
            if (sheetDialog2.expandedView != null) {
                sheetDialog2.refresh();
            }
            sheetDialog2.show();
            // Stored only after show(), so the next ShowStartsSoon takes the update branch instead
            // of creating a second sheet.
            playerFragment.sheetDialog = sheetDialog2;
        }
    }

    /**
     * Throws Kotlin's uninitialized-property exception if called before onAttach has assigned the
     * container.
     */
    public final AnchorContainer getAnchorContainer() {
        AnchorContainer anchorContainer = this.anchorContainer;
        if (anchorContainer != null) {
            return anchorContainer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("anchorContainer");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Must run before onCreate, which sets the container's listener, and before any state
        // reaches handleEvent.
        this.anchorContainer = (AnchorContainer) FragmentHelpers.activityComponent(this).appComponent.anchorContainerProvider.get();
        FragmentHelpers.activityComponent(this).injectActivity((PlayerViewModel) this.viewModel.getValue());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        // The next two lines register the observers: statusError gets observer id 0, which
        // switches the containers' visibility, and title gets id 1, which forwards states to
        // handleEvent.
        super.onCreate(savedInstanceState);
        ((PlayerViewModel) this.viewModel.getValue()).statusError.observe(this, new ObserverAdapter(16, new PlayerStateObserver(this, 0)));
        ((PlayerViewModel) this.viewModel.getValue()).title.observe(this, new ObserverAdapter(16, new PlayerStateObserver(this, 1)));
        // Overwrites any listener already set on the container.
        getAnchorContainer().listener = new ShouldReduceQualityContinuation(this, 18);
    }
}
