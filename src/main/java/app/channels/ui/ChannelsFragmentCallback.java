/*
 * Cases 0 to 2 act on channel taps that the adapter passes in as ids. Cases 3 to 6 observe the
 * view model's content, width, error and premium LiveData. Case 4 is the hub: for each width it
 * lays out the grid, builds ChannelsAdapter with cases 0 to 2 and the fragment's hooks, observes
 * content with case 3 and starts a load. Case 3 then mirrors each content update in the activity
 * indicator, the list and an error toast.
 */
package app.channels.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;

import app.actions.EmptyActionCallback;
import app.actions.ItemVisibilityCallback;
import app.session3.LockIconSource;
import app.session3.ChannelFilterState;
import app.auth.args.SwitchLambda;
import app.channel.viewmodel.ChannelErrorState;
import app.channel.viewmodel.ChannelsError;
import app.channel.viewmodel.ChannelsNavigationListener;
import app.channel.viewmodel.ChannelsRefreshing;
import app.channel.viewmodel.ChannelsUpdate;
import app.channel.viewmodel.ChannelsViewModel;
import app.channel.viewmodel.PlayChannelContinuation;
import app.channels.FilterType;
import app.channels.FollowedStyle;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import app.databinding.FragmentChannelsListBinding;
import kotlin.jvm.functions.Function1;
import layout.ContentWidth;
import kotlin.reflect.KProperty;
import app.routing.ObserverAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.premium.PremiumUpsellBanner;
import com.obrezo.app.ui.channelBrowsing.BaseChannelsFragment$createGridLayoutManager$1;

// One class for several fragment callbacks; caseIndex selects which one this instance runs.
public final class ChannelsFragmentCallback extends Lambda implements Function1 {
    /**
     * Values 0 to 5 name their own cases; any other value runs the premium-flag case.
     */
    public final int caseIndex;
    public final BaseChannelsFragment fragment;

    public ChannelsFragmentCallback(BaseChannelsFragment baseChannelsFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = baseChannelsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseChannelsFragment baseChannelsFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // The adapter passes the channel id as a Number; play starts in the view model's
                // scope, together with the fragment's list context.
                long longValue = ((Number) obj).longValue();
                ChannelsViewModel viewModel = baseChannelsFragment.getViewModel();
                FilterType listContext = baseChannelsFragment.getListContext();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(listContext, "listContext");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayChannelContinuation(viewModel, longValue, listContext, null));
                return unit;
            case 1:
                long longValue2 = ((Number) obj).longValue();
                ChannelsViewModel viewModel2 = baseChannelsFragment.getViewModel();
                viewModel2.getClass();
                // Logs the id, sends a CHANNEL_GRID lock-icon event, then opens premium. An unset
                // analytics field throws before anything is sent, and an unset navigation throws
                // after the event.
                viewModel2.logger.info("Clicked on locked channel (id " + longValue2 + "), navigating to premium page");
                ChannelFilterState sendLockIconTappedAnalyticsUseCase = viewModel2.getSourceUseCase;
                if (sendLockIconTappedAnalyticsUseCase != null) {
                    sendLockIconTappedAnalyticsUseCase.send(LockIconSource.CHANNEL_GRID);
                    ChannelsNavigationListener channelsNavigationListener = viewModel2.navigation;
                    if (channelsNavigationListener != null) {
                        channelsNavigationListener.showPremium();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sendLockIconTappedAnalyticsUseCase");
                throw null;
            case 2:
                long longValue3 = ((Number) obj).longValue();
                ChannelsNavigationListener channelsNavigationListener2 = baseChannelsFragment.getViewModel().navigation;
                if (channelsNavigationListener2 != null) {
                    // Opens the channel through the navigation set in onViewCreated, and throws if
                    // no view has set it yet.
                    channelsNavigationListener2.onChannelClick(longValue3);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            case 3:
                ChannelsUpdate channelsUpdate = (ChannelsUpdate) obj;
                // A null update throws here, before the indicator or list is touched.
                Intrinsics.checkNotNull(channelsUpdate);
                KProperty[] propertyArr = BaseChannelsFragment.delegatedProperties;
                View view = baseChannelsFragment.getBinding().activityIndicator;
                Intrinsics.checkNotNullExpressionValue(view, "activityIndicator");
                // The indicator is shown only while the update equals ChannelsRefreshing.instance.
                view.setVisibility(!Intrinsics.areEqual(channelsUpdate, ChannelsRefreshing.instance) ? 8 : 0);
                baseChannelsFragment.showState(channelsUpdate);
                // A failed load shows a toast once; the list loads again when it is next laid out.
                if (channelsUpdate instanceof ChannelsError) {
                    Toast.makeText(baseChannelsFragment.requireActivity(), baseChannelsFragment.getResources().getString(2132082976), 1).show();
                }
                return unit;
            case 4:
                // Worked example: a width of 1080 px, a cell dimension of 300 px, a cap of 4 and a
                // density of 2.625 give halfDp 1, three columns, column width 360, and item width
                // 360 - 2 - 0 = 358.
                int i = ((ContentWidth) obj).width;
                KProperty[] propertyArr2 = BaseChannelsFragment.delegatedProperties;
                BaseChannelsFragment baseChannelsFragment2 = this.fragment;
                FragmentChannelsListBinding binding2 = baseChannelsFragment2.getBinding();
                int dimensionPixelSize = baseChannelsFragment2.getResources().getDimensionPixelSize(2131165342);
                Context requireContext = baseChannelsFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Truncated to int, so at densities below 2 half a dp becomes 0 and no spacing is
                // subtracted.
                int halfDp = (int) (requireContext.getResources().getDisplayMetrics().density * 0.5);
                int integer = baseChannelsFragment2.getResources().getInteger(2131492871);
                ChannelsViewModel viewModel3 = baseChannelsFragment2.getViewModel();
                viewModel3.getClass();
                // Columns fit the width, capped by the integer resource. A width below one cell
                // still gives one column.
                int min = Math.min(i / dimensionPixelSize, integer);
                min = Math.max(1, min);
                int i2 = i / min;
                int i3 = halfDp * 2;
                // Item width is the column's share minus one full dp, minus that dp split over the
                // columns by integer division, which is 0 whenever min exceeds i3.
                int i4 = (i2 - i3) - (i3 / min);
                // The column count is stored on the view model, and the same min goes to the
                // layout manager and the adapter.
                viewModel3.columnCount = min;
                baseChannelsFragment2.requireContext();
                // A new layout manager is built on every width update, with the span size provider
                // assigned to its K_3 field.
                GridLayoutManager gridLayoutManager = new BaseChannelsFragment$createGridLayoutManager$1(min);
                gridLayoutManager.K_3 = new SpanSizeProvider(baseChannelsFragment2, 0);
                baseChannelsFragment2.getClass();
                binding2.channelsList.setLayoutManager(gridLayoutManager);
                Context requireActivity = baseChannelsFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The same half-dp value as halfDp, computed from the activity's metrics and
                // passed as the adapter's item spacing.
                int itemSpacing = (int) (0.5 * requireActivity.getResources().getDisplayMetrics().density);
                // True for every list context except FOLLOWED.
                boolean z = !Intrinsics.areEqual(baseChannelsFragment2.getListContext(), FollowedStyle.FOLLOWED);
                PremiumUpsellBanner premiumUpsellBanner = baseChannelsFragment2.premiumUpsellBanner;
                if (premiumUpsellBanner != null) {
                    ChannelsFragmentCallback channelsFragmentCallback = new ChannelsFragmentCallback(baseChannelsFragment2, 0);
                    ChannelsFragmentCallback channelsFragmentCallback2 = new ChannelsFragmentCallback(baseChannelsFragment2, 1);
                    ChannelsFragmentCallback channelsFragmentCallback3 = new ChannelsFragmentCallback(baseChannelsFragment2, 2);
                    EmptyActionCallback emptyActionCallback = new EmptyActionCallback(baseChannelsFragment2, 18);
                    PopupClickListener channelsListCallback = new PopupClickListener(baseChannelsFragment2, binding2, 0);
                    PopupClickListener channelsListCallback2 = new PopupClickListener(baseChannelsFragment2, binding2, 1);
                    // Method references route adapter events to the overridable hooks, so subclass
                    // overrides receive them.
                    SwitchLambda removeFollowedChannelReference = new SwitchLambda(1, baseChannelsFragment2, BaseChannelsFragment.class, "onRemoveFollowedChannelClick", "onRemoveFollowedChannelClick(J)V", 0, 1);
                    SwitchLambda channelDragStartedReference = new SwitchLambda(1, baseChannelsFragment2, BaseChannelsFragment.class, "onChannelDragStarted", "onChannelDragStarted(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V", 0, 2);
                    View collapsedLabel = (View) premiumUpsellBanner.view;
                    ChannelsAdapter channelsAdapter = new ChannelsAdapter(i4, min, itemSpacing, z, collapsedLabel, channelsFragmentCallback, channelsFragmentCallback2, channelsFragmentCallback3, emptyActionCallback, channelsListCallback, channelsListCallback2, removeFollowedChannelReference, channelDragStartedReference);
                    // Set after construction because this callback needs the adapter itself.
                    channelsAdapter.onItemVisibilityChanged = new ItemVisibilityCallback(12, channelsAdapter, baseChannelsFragment2);
                    // Replaces any earlier adapter, and is assigned before onAdapterReady so both
                    // that hook and onResume see the new one.
                    baseChannelsFragment2.channelsAdapter = channelsAdapter;
                    binding2.channelsList.setAdapter(channelsAdapter);
                    baseChannelsFragment2.onAdapterReady();
                    // The content observer is registered only after the adapter exists, so
                    // showState never runs against a missing adapter. Each width change adds
                    // another observer.
                    // The one that the last width added goes first, so that each update is
                    // shown once.
                    baseChannelsFragment2.getViewModel().content.removeObservers(baseChannelsFragment2.getViewLifecycleOwner());
                    baseChannelsFragment2.getViewModel().content.e(baseChannelsFragment2.getViewLifecycleOwner(), new ObserverAdapter(5, new ChannelsFragmentCallback(baseChannelsFragment2, 3)));
                    // Every width update also starts a fresh load for the rebuilt adapter.
                    baseChannelsFragment2.loadChannels();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("premiumUpsellBanner");
                throw null;
            case 5:
                // Null errors are ignored. Ordinal 0 reuses the message that case 3 shows for
                // ChannelsError, ordinal 1 has its own, and other ordinals show nothing.
                ChannelErrorState channelErrorState = (ChannelErrorState) obj;
                if (channelErrorState != null) {
                    int ordinal = channelErrorState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            Toast.makeText(baseChannelsFragment.requireActivity(), baseChannelsFragment.getString(2132082981), 1).show();
                        }
                    } else {
                        Toast.makeText(baseChannelsFragment.requireActivity(), baseChannelsFragment.getString(2132082976), 1).show();
                    }
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                PremiumUpsellBanner premiumUpsellBanner2 = baseChannelsFragment.premiumUpsellBanner;
                if (premiumUpsellBanner2 != null) {
                    // A null premium flag throws here, before the banner is touched.
                    Intrinsics.checkNotNull(bool);
                    boolean booleanValue = bool.booleanValue();
                    // The banner refreshes only on a real change, so repeated equal values do
                    // nothing.
                    if (premiumUpsellBanner2.isPremium != booleanValue) {
                        premiumUpsellBanner2.isPremium = booleanValue;
                        premiumUpsellBanner2.refresh();
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("premiumUpsellBanner");
                throw null;
        }
    }
}
