package feeds;

import android.content.Context;

import androidx.room.Room;

import ads.AdTimingSettings;
import ads.RulesetsRepository;
import app.network.NetworkSettingsRepository;

import app.contentsync.MoshiHolder;

import com.obrezo.framework.storage.player.PlayerContextInfoDatabase;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class FeedFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public FeedFactory(Object module, Object first, Object second, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 26: {
                // The ad timing over the ad rulesets (DownloadFactory kind 0) and the network
                // settings: the scheduled ads launcher and the recently seen ads read it.
                RulesetsRepository rulesetsRepository = (RulesetsRepository) ((Provider) first).get();
                NetworkSettingsRepository networkSettingsRepository = (NetworkSettingsRepository) ((Provider) second).get();
                return new AdTimingSettings(rulesetsRepository, networkSettingsRepository);
            }
            case 27: {
                // The Play billing client: Play hands every purchase update to the listener it is
                // built with (SessionCoordinator kind 26, the app's PurchaseUpdateHandler).
                Context context = (Context) ((Provider) first).get();
                PurchasesUpdatedListener listener = (PurchasesUpdatedListener) ((Provider) second).get();
                return BillingClient.newBuilder(context).setListener(listener).build();
            }
            case 29: {
                // The player context store (read by FeatureFactory kind 20): its DAO keeps the
                // contexts' DTOs as JSON, written with the API's Moshi through the converter.
                Context context = (Context) ((Provider) first).get();
                MoshiHolder moshiHolder = (MoshiHolder) ((Provider) second).get();
                return Room.databaseBuilder(context, PlayerContextInfoDatabase.class, "player_context_info.db")
                        .addTypeConverter(moshiHolder)
                        .build();
            }
            case 28: {
                // The performance events' submitter that the reporting manager (BillingClient
                // kind 9) sends through: the events kept on the device (MemberProvider 21) and the
                // API they go to (ChannelCollector 22).
                performance.PerformanceEventsRepository local = (performance.PerformanceEventsRepository) ((Provider) first).get();
                remotedata.ApiDataSource remote = (remotedata.ApiDataSource) ((Provider) second).get();
                return new app.reporting.EventSubmitter(
                        new app.performance.PerformanceReporter(new app.user.DatabaseHolder(local.store.database)),
                        new app.performance.PerformanceSender(remote.getApi()));
            }
            default:
                throw new IllegalStateException("FeedFactory has no binding of kind " + kind);
        }
    }
}
