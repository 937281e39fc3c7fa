package shows;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import api.trackvotes.CombinedApi;
import app.curator.CuratorRepository;
import app.di.providers.PrivacyNavigation;
import app.network.PreferredQualitySettingsRepository;
import app.network3.CellularQualityGate;
import app.network3.NetworkSettingsHolder;
import app.prefs.RemoteDataSource;
import app.prefs.StorageDelegate;
import factories.JobFactory;
import java.lang.reflect.Proxy;
import javax.inject.Provider;
import members.MemberProvider;
import network.ApiGateway;
import org.junit.Test;
import storage.LocalSource;

/** The bindings these switching factories build from the providers the component hands them. */
public class ShowFactoriesTest {

    private static <T> T unanswered(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
        }));
    }

    @Test
    public void libraryGatewayIsOverTheApiItIsGiven() {
        CombinedApi api = unanswered(CombinedApi.class);
        Provider apiProvider = () -> api;
        ApiGateway gateway = (ApiGateway) new ShowScheduleFactory(19, null, apiProvider).get();
        assertSame(api, gateway.api);
    }

    @Test
    public void listeningHistoryIsKeptOverTheApi() {
        CombinedApi api = unanswered(CombinedApi.class);
        app.analytics.ErrorTracker tracker = new app.analytics.ErrorTracker();
        Provider apiProvider = () -> api;
        Provider trackerProvider = () -> tracker;
        history.HistoryRepository repository = (history.HistoryRepository) new ShowDetailFactory(6, apiProvider, trackerProvider).get();
        assertSame(api, repository.storage);
        assertSame(tracker, repository.errorTracker);
    }

    @Test
    public void engineHistoriesAreLocalSources() {
        assertTrue(new ShowDetailFactory(new Object()).get() instanceof LocalSource);
        assertTrue(new MemberProvider(new Object()).get() instanceof LocalSource);
    }

    @Test
    public void curatorsAreReadOverTheApi() {
        CombinedApi api = unanswered(CombinedApi.class);
        Provider apiProvider = () -> api;
        CuratorRepository repository = (CuratorRepository) new JobFactory(new Object(), apiProvider).get();
        assertSame(api, repository.api);
    }

    @Test
    public void networkQualitySettingsTakeTheSettingsHolderAndTheCellularGate() {
        NetworkSettingsHolder holder = new NetworkSettingsHolder(unanswered(CombinedApi.class));
        CellularQualityGate gate = new CellularQualityGate(new StorageDelegate(unanswered(RemoteDataSource.class)));
        Provider holderProvider = () -> holder;
        Provider gateProvider = () -> gate;
        PreferredQualitySettingsRepository repository =
                (PreferredQualitySettingsRepository) new PrivacyNavigation(new Object(), holderProvider, gateProvider, 0).get();
        assertSame(holder, repository.getHolder());
    }
}
