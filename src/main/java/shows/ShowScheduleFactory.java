package shows;

import android.app.Application;
import api.trackvotes.CombinedApi;
import api.trackvotes.ConnectionStateHolder;
import app.channels.filter.SkipService;
import app.home.ScreenAnalytics;
import app.login.GoogleSignIn2;
import app.migration.LegacyDatabaseMigrator;
import app.skip.api.SkipServiceWrapper;
import auth.signin.GoogleSignInOptions2;
import channels.FollowedChannelsRepository;
import com.mbridge.msdk.d.c_2;
import com.obrezo.framework.networking.dataTransferObjects.MemberSessionDto;
import com.squareup.moshi.Moshi;
import java.io.File;
import network.ApiGateway;
import engine.EngineEvents;
import javax.inject.Provider;
import kotlin.coroutines.Continuation;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class ShowScheduleFactory implements Provider, FollowedChannelsRepository {
    // Selects which object get() builds.
    public final int kind;
    public final Object first;
    public final Object second;

    public ShowScheduleFactory(int kind, Object module, Object first) {
        this.kind = kind;
        this.first = first;
        this.second = null;
    }

    public ShowScheduleFactory(Object first, Object second) {
        this.kind = 30;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 17: {
                // The channel lookups' service, over the stored channels' skip service.
                return new SkipServiceWrapper((SkipService) ((Provider) first).get());
            }
            case 18: {
                // The session listener the HTTP client's error mapping reports lost sessions to.
                return (ConnectionStateHolder) ((Provider) first).get();
            }
            case 19: {
                return new ApiGateway((CombinedApi) ((Provider) first).get());
            }
            case 20: {
                return new GoogleSignIn2((GoogleSignInOptions2) ((Provider) first).get());
            }
            case 21: {
                // Where the app was installed from, by the installer the package manager names;
                // a sideloaded install has none.
                Application application = (Application) ((Provider) first).get();
                String installer = application.getPackageManager().getInstallerPackageName(application.getPackageName());
                if ("com.android.vending".equals(installer)) {
                    return ScreenAnalytics.GOOGLE_PLAY;
                }
                if ("com.amazon.venezia".equals(installer)) {
                    return ScreenAnalytics.AMAZON;
                }
                return ScreenAnalytics.UNKNOWN;
            }
            case 22: {
                // The member session's JSON form, as the session is kept on the device.
                return ((Moshi) ((Provider) first).get()).adapter(MemberSessionDto.class);
            }
            case 23: {
                // The member's blobs from before the current storage, in the files directory.
                Application application = (Application) ((Provider) first).get();
                return new LegacyDatabaseMigrator(application,
                        c_2.j(application.getFilesDir().getAbsolutePath(), File.separator, "userblobs.db"));
            }
            default:
                throw new IllegalStateException("ShowScheduleFactory has no binding of kind " + kind);
        }
    }

    /**
     * Built from the engine's events and the error tracker (kind 30), this is the followed-channels
     * use case: the member's followed channels, a failure tracked before it is handed on.
     */
    @Override
    public final Object getFollowedChannels(Continuation continuation) {
        EngineEvents engineEvents = (EngineEvents) first;
        return new app.core2.ProviderFactory(engineEvents.followedChannels, (app.analytics.ErrorTracker) second)
                .invoke(continuation);
    }
}
