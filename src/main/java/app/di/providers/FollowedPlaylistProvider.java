/*
 * Builds follow-related objects, with the branch fixed by which constructor ran. The two-argument
 * form sets kind 0 and pairs source with the shared SharedInstances.dispatcher provider, producing
 * a CuratorRepository from the api and the dispatcher. The three-argument form sets kind 1 and
 * produces a FollowSync from the Follow repository and the MemberSessionManager it is given. Every
 * get call reads both providers and builds a new object.
 */
package app.di.providers;

import api.trackvotes.CombinedApi;
import kotlinx.coroutines.CoroutineDispatcher;
import app.curator.CuratorRepository;
import javax.inject.Provider;
import adapters.AdapterFactory;
import app.follow.FollowSync;
import app.follow.Follow;
import app.follow.MemberSessionManager;
import app.shared.SharedInstances;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.C_2;

public final class FollowedPlaylistProvider implements Provider {
  public final int kind;

  public final C_2 module;

  public final Provider source;

  public final Provider secondSource;

  public FollowedPlaylistProvider(C_2 module, Provider source) {
      // Fixed to 0 here so that get takes the CuratorRepository branch; callers of this
      // constructor cannot choose the kind.
      kind = 0;

      final AdapterFactory dispatcher = SharedInstances.dispatcher;

      this.module = module;
      this.source = source;
      // The shared provider becomes the second input, and get casts its value to
      // CoroutineDispatcher.
      secondSource = dispatcher;
  }

  public FollowedPlaylistProvider(
      C_2 module,
      Provider source,
      Provider secondSource) {
      // Any kind other than 0 reaches the FollowSync branch; 1 is used here.
      this.kind = 1;
      this.module = module;
      this.source = source;
      this.secondSource = secondSource;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final CombinedApi apiService = ((CombinedApi) source.get());
              final CoroutineDispatcher ioDispatcher = ((CoroutineDispatcher) secondSource.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(apiService, "apiService");
              Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
              return new CuratorRepository(apiService, ioDispatcher);
          default:
              final Follow followedPlaylistsRepository =
                  ((Follow) source.get());
              final MemberSessionManager memberSessionManager = ((MemberSessionManager) secondSource.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(followedPlaylistsRepository, "followedPlaylistsRepository");
              Intrinsics.checkNotNullParameter(memberSessionManager, "memberSessionManager");
              return new FollowSync(followedPlaylistsRepository, memberSessionManager);
      }
  }
}
