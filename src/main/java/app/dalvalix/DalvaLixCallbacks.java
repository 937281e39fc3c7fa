/*
 * Dispatches the DalvaLixFragment's UI and state callbacks through one Function1 class, with the
 * constructor index picking the behaviour: a load-error toast, opening a show, following, playing,
 * picking a date, rendering the events state, or building the toolbar filter spinner. The show and
 * date actions either navigate through the view model's navigator or launch a coroutine in the
 * view model scope. The events branch reads the fragment's view binding through its delegated
 * property and writes into the fragment's eventListAdapter, which must already be assigned. Every
 * branch returns Unit.
 */
package app.dalvalix;

import kotlin.Unit;

import app.belletix.LoadError;
import app.belletix.EmptyEvents;
import app.belletix.EventsAvailable;
import app.belletix.EventsUpdated;
import app.belletix.EventsState;
import app.belletix.ShowFilter;
import app.belletix.ShowDateContinuation;
import app.belletix.FollowToggleContinuation;
import app.belletix.PlayChannelContinuation;
import app.belletix.DalvaLixViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.ui.shows.DalvaLixFragment;

import java.util.List;

import org.joda.time.LocalDateTime;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import app.home.BaseViewModel2;

import app.toolbar.ToolbarViewInfo;

import app.account.ui.SelectionListener;

import app.databinding.DalvaLixBinding;

import app.actions.ToggleAction;

import navigation.ChannelSearchState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.coroutines2.HashUtils;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import app.schedule.Show;

/**
 * Index 0 handles a load error, 1 opens a show, 2 toggles follow, 3 plays, 4 picks a date and 5
 * renders the events state; any other value sets up the spinner.
 */
public final class DalvaLixCallbacks extends Lambda implements Function1 {
    public final int caseIndex;
    public final DalvaLixFragment fragment;

    public DalvaLixCallbacks(DalvaLixFragment dalvaLixFragment, int index) {
        super(1);
        this.caseIndex = index;
        this.fragment = dalvaLixFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        DalvaLixFragment dalvaLixFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                LoadError loadError = (LoadError) arg;
                // Only the first LoadError constant shows the toast; a null argument and the other
                // constants are ignored. A duration of 1 is Toast.LENGTH_LONG.
                if (loadError != null && loadError.ordinal() == 0) {
                    Toast.makeText(dalvaLixFragment.requireActivity(), dalvaLixFragment.getString(2132082976), 1).show();
                }
                break;
            case 1:
                Show show = (Show) arg;
                Intrinsics.checkNotNullParameter(show, "show");
                DalvaLixViewModel viewModel = dalvaLixFragment.getViewModel();
                // getClass() throws a NullPointerException if getViewModel returned null, before
                // navigator is read.
                viewModel.getClass();
                ChannelSearchState channelSearchState = viewModel.navigator;
                // If there is no navigator, nothing is navigated.
                if (channelSearchState != null) {
                    // These are the same four keys that RadioShowDetailsFragmentArgs.fromBundle
                    // reads; the slugs stay null, so the id and name carry the show.
                    Bundle bundle = new Bundle();
                    bundle.putLong("showId", show.id);
                    bundle.putString("showSlug", null);
                    bundle.putString("showName", show.name);
                    bundle.putString("episodeSlug", null);
                    ToggleAction.navigate(channelSearchState, channelSearchState.navController, 2131427491, bundle);
                }
                break;
            case 2:
                Show show2 = (Show) arg;
                Intrinsics.checkNotNullParameter(show2, "show");
                DalvaLixViewModel viewModel2 = dalvaLixFragment.getViewModel();
                // Each tap creates a new continuation and launches it, so rapid taps start
                // independent coroutines.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FollowToggleContinuation(null, viewModel2, show2));
                break;
            case 3:
                Show show3 = (Show) arg;
                Intrinsics.checkNotNullParameter(show3, "show");
                DalvaLixViewModel viewModel3 = dalvaLixFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayChannelContinuation(null, viewModel3, show3));
                break;
            case 4:
                LocalDateTime selectedDate = (LocalDateTime) arg;
                Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
                DalvaLixViewModel viewModel4 = dalvaLixFragment.getViewModel();
                // The selected date is captured in this coroutine, so a later pick does not change
                // what this launch received.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowDateContinuation(null, viewModel4, selectedDate));
                break;
            case 5:
                EventsState eventsState = (EventsState) arg;
                // EventsAvailable fills the list, hides the empty panel and shows the list, and it
                // does not touch the loading panel. EventsUpdated only replaces the adapter data.
                // EmptyEvents hides the list and loading panels and shows the empty panel with a
                // filter-specific message. Any other state does nothing.
                if (eventsState instanceof EventsAvailable) {
                    List eventList = ((EventsAvailable) eventsState).items;
                    KProperty[] delegatedProperties = DalvaLixFragment.$$delegatedProperties;
                    KProperty kProperty = DalvaLixFragment.$$delegatedProperties[0];
                    // The first delegated property is passed as the KProperty to the binding
                    // delegate's getValue to obtain the current view binding.
                    DalvaLixBinding binding = (DalvaLixBinding) dalvaLixFragment.binding.getValue(dalvaLixFragment, kProperty);
                    // Builds a log line from the event count before the adapter is updated.
                    String str = HashUtils.concat("Update event ", eventList.size(), ".");
                    dalvaLixFragment.logger.log(str);
                    EventListAdapter eventListAdapter = dalvaLixFragment.eventListAdapter;
                    // Throws UninitializedPropertyAccessException if this callback fires before
                    // the fragment has assigned eventListAdapter.
                    if (eventListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventListAdapter");
                        throw null;
                    }
                    eventListAdapter.items = eventList;
                    // notifyDataSetChanged rebinds every row, because the new list is not diffed
                    // against the old one.
                    eventListAdapter.notifyDataSetChanged();
                    RelativeLayout emptyRelativeLayout = binding.emptyRelativeLayout;
                    Intrinsics.checkNotNullExpressionValue(emptyRelativeLayout, "emptyRelativeLayout");
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    emptyRelativeLayout.setVisibility(8);
                    RecyclerView upcomingShowsListView = binding.upcomingShowsListView;
                    Intrinsics.checkNotNullExpressionValue(upcomingShowsListView, "upcomingShowsListView");
                    upcomingShowsListView.setVisibility(0);
                } else if (eventsState instanceof EventsUpdated) {
                    EventListAdapter eventListAdapter2 = dalvaLixFragment.eventListAdapter;
                    if (eventListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventListAdapter");
                        throw null;
                    }
                    List events = ((EventsUpdated) eventsState).items;
                    Intrinsics.checkNotNullParameter(events, "events");
                    eventListAdapter2.items = events;
                    eventListAdapter2.notifyDataSetChanged();
                } else if (eventsState instanceof EmptyEvents) {
                    ShowFilter showFilter = ((EmptyEvents) eventsState).filter;
                    KProperty[] delegatedProperties2 = DalvaLixFragment.$$delegatedProperties;
                    KProperty kProperty2 = DalvaLixFragment.$$delegatedProperties[0];
                    DalvaLixBinding binding2 = (DalvaLixBinding) dalvaLixFragment.binding.getValue(dalvaLixFragment, kProperty2);
                    RecyclerView upcomingShowsListView2 = binding2.upcomingShowsListView;
                    Intrinsics.checkNotNullExpressionValue(upcomingShowsListView2, "upcomingShowsListView");
                    upcomingShowsListView2.setVisibility(8);
                    RelativeLayout loadingRelativeLayout = binding2.loadingRelativeLayout;
                    Intrinsics.checkNotNullExpressionValue(loadingRelativeLayout, "loadingRelativeLayout");
                    loadingRelativeLayout.setVisibility(8);
                    RelativeLayout emptyRelativeLayout2 = binding2.emptyRelativeLayout;
                    Intrinsics.checkNotNullExpressionValue(emptyRelativeLayout2, "emptyRelativeLayout");
                    emptyRelativeLayout2.setVisibility(0);
                    // The message is chosen by filter ordinal. Ordinal 0 keeps the default id, and
                    // 1 and 2 each swap in their own id. Any other ordinal throws
                    // NoWhenBranchMatchedException, so a new ShowFilter constant needs its own
                    // branch here.
                    int ordinal = showFilter.ordinal();
                    int messageId = 2132083411;
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            messageId = 2132083410;
                        } else {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            messageId = 2132083412;
                        }
                    }
                    binding2.emptyTextView.setText(messageId);
                }
                break;
            default:
                // Runs only when the argument is Boolean TRUE; FALSE and null skip the setup. Each
                // TRUE builds a new Spinner and replaces the fragment's previous one.
                if (Intrinsics.areEqual((Boolean) arg, Boolean.TRUE)) {
                    KProperty[] delegatedProperties3 = DalvaLixFragment.$$delegatedProperties;
                    dalvaLixFragment.getClass();
                    Context context = dalvaLixFragment.requireContext();
                    Spinner spinner = new Spinner(context);
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
                    spinner.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    spinner.setPopupBackgroundResource(2131099795);
                    Context context2 = dalvaLixFragment.requireContext();
                    // The three labels sit at adapter positions 0, 1 and 2, and the
                    // setSelection(2) call below depends on that order.
                    List filterNames = CollectionsKt.listOf(new String[]{dalvaLixFragment.getString(2132082728), dalvaLixFragment.getString(2132083061), dalvaLixFragment.getString(2132083537)});
                    spinner.setAdapter(new ArrayAdapter(context2, 2131624299, 2131428967, filterNames));
                    spinner.setOnItemSelectedListener(new SelectionListener(dalvaLixFragment, 1));
                    dalvaLixFragment.spinner = spinner;
                    BaseViewModel2 viewModel5 = dalvaLixFragment.getViewModel();
                    Spinner spinner2 = dalvaLixFragment.spinner;
                    if (spinner2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spinner");
                        throw null;
                    }
                    ToolbarViewInfo toolbarViewInfo = new ToolbarViewInfo(spinner2);
                    viewModel5.getClass();
                    // The spinner is wrapped in a ToolbarViewInfo and pushed to the toolbar
                    // through the view model's toolbar updater.
                    viewModel5.getToolbarUpdater().update(toolbarViewInfo);
                    // When the navigation argument filterKey equals "scheduled", the third entry
                    // (position 2) is preselected. Any other key leaves the spinner's selection as
                    // it is.
                    if (Intrinsics.areEqual(((DalvaLixFragmentArgs) dalvaLixFragment.args.getValue()).filterKey, "scheduled")) {
                        Spinner spinner3 = dalvaLixFragment.spinner;
                        if (spinner3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("spinner");
                            throw null;
                        }
                        ShowFilter showFilter2 = ShowFilter.ALL;
                        spinner3.setSelection(2);
                    }
                }
                break;
        }
        return unit;
    }
}
