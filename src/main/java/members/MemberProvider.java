package members;

import api.trackvotes.CombinedApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The member and API bindings: kind 24 is the combined API interface that the Retrofit client
 * creates, kind 25 the app's key-value store.
 */
public final class MemberProvider implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public MemberProvider(int kind, Object module, Object first) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = null;
    }

    public MemberProvider(Object module) {
        this.kind = 30;
        this.module = module;
        this.first = null;
        this.second = null;
    }

    public MemberProvider(Object first, Object second) {
        this.kind = 31;
        this.module = null;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 25: {
                // The app's key-value store in the user database, read on the IO dispatcher.
                return new app.user.UserRepository((android.content.Context) ((Provider) first).get(), kotlinx.coroutines.Dispatchers.getIO());
            }
            case 24: {
                // One client serves every API interface: the combined interface extends them all.
                Retrofit retrofit = (Retrofit) ((Provider) first).get();
                return retrofit.create(CombinedApi.class);
            }
            default:
                throw new IllegalStateException("MemberProvider has no binding of kind " + kind);
        }
    }
}
