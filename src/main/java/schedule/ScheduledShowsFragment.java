package schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.belletix.GetUpcomingEventDatesUseCase;
import app.belletix.ShowViewModel;
import app.di3.AppComponent;

import com.obrezo.app.ui.showBrowsing.scheduled.ScheduledShowsScreens;

import composeview.ComposeViews;
import injection.FragmentInjection;
import kotlin.Unit;
import routing.ShowsNavigation;
import scheduling.ScheduledShowsFilter;

/**
 * The scheduled shows of one filter, from now on; the screen that shows them says which filter and
 * where a show opens. The events load while the screen is resumed, at most once a day.
 */
public abstract class ScheduledShowsFragment extends Fragment {
    private ShowViewModel viewModel;
    private ShowsNavigation navigation;

    protected abstract ShowsNavigation createNavigation();

    protected abstract ScheduledShowsFilter scheduledShowsFilter();

    public final ShowViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ShowViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppComponent appComponent = FragmentInjection.INSTANCE.component(this).appComponent;
        ShowViewModel showViewModel = getViewModel();
        showViewModel.getUpcomingEventDatesUseCase = new GetUpcomingEventDatesUseCase(appComponent.showRepositoryProvider.get());
        showViewModel.channelFilterShows = appComponent.channelFilterRepositoryProvider.get();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ComposeViews.composeView(this, () -> {
            // The navigation comes with the view, after the content is set; it is read on a tap.
            ScheduledShowsScreens.ScheduledShowsScreen(getViewModel(), show -> {
                navigation.openShow(show);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** The filter is set before the first resume, whose load reads it. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigation = createNavigation();
        getViewModel().filter = scheduledShowsFilter();
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().resume();
    }

    @Override
    public void onPause() {
        getViewModel().pause();
        super.onPause();
    }
}
