/*
 * Channels fragment that reads a "KEY" argument to choose the list context and the filter passed
 * to the view model. A missing argument bundle or key means "popular" in both getters. The
 * ChannelsViewModel is resolved lazily through the provider chain set up in the constructor, and
 * onAttach injects it.
 */
package app.channels.ui;

import android.content.Context;
import android.os.BaseBundle;

import app.channels.DefaultStyle;
import app.channels.FilterType;
import app.channels.PopularStyle;
import app.channel.viewmodel.ChannelFilter;
import app.channel.viewmodel.ChannelsViewModel;
import app.contentsync.BillingClient;
import app.filter.ChannelFilterOption;
import app.fragment.factory.FragmentProvider;
import app.fragment.factory.OwnerProvider;
import app.fragment.factory.StoreProvider;
import app.fragment.factory.ViewModelFactoryLambda;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChannelsNavigatorHostFragment extends BaseChannelsFragment {

    public static final int DEFAULT_TAB_INDEX = 0;

    public final BillingClient viewModel;

    public ChannelsNavigatorHostFragment() {
        // The view model is not created here: the Lazy and the providers only run when
        // getViewModel first calls getValue.
        final FragmentProvider fragmentLambda = new FragmentProvider(this, 10);
        // LazyThreadSafetyMode.NONE does no synchronization, so first access must come from a
        // single thread.
        final Lazy viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(8, fragmentLambda));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChannelsViewModel.class);
        StoreProvider storeProvider = new StoreProvider(viewModelLazy, 14);
        StoreProvider factoryProvider = new StoreProvider(viewModelLazy, 15);
        ViewModelFactoryLambda viewModelFactoryLambda = new ViewModelFactoryLambda(this, viewModelLazy, 7);
        viewModel = new BillingClient(viewModelClass, storeProvider, viewModelFactoryLambda, factoryProvider);
    }

    @Override
    public final ChannelsViewModel getViewModel() {
        return (ChannelsViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        // Calling getViewModel here creates the view model if needed, so dependencies are injected
        // after attach and before any later use.
        helpers.FragmentHelpers.activityComponent(this).inject(this.getViewModel());
    }

    @Override
    public final FilterType getListContext() {
        BaseBundle arguments = this.getArguments();
        String channelFilter = null;
        if (arguments != null) {
            channelFilter = arguments.getString("KEY");
        }

        // A missing bundle or key is treated as "popular".
        if (channelFilter == null) {
            channelFilter = "popular";
        }
        // Only the exact string "popular" selects POPULAR; any other value selects DEFAULT.
        return channelFilter.equals("popular") ? PopularStyle.POPULAR : DefaultStyle.DEFAULT;
    }

    @Override
    public final ChannelFilterOption getListSource() {
        BaseBundle arguments = this.getArguments();
        String channelFilter = null;
        if (arguments != null) {
            channelFilter = arguments.getString("KEY");
        }

        if (channelFilter == null) {
            channelFilter = "popular";
        }
        // The raw argument string, or the "popular" default, becomes the filter.
        return new ChannelFilter(channelFilter);
    }
}
