/*
 * Implements a javax.inject.Provider whose get builds one of eighteen kinds of value, chosen by
 * providerId, from the single value its wrapped source returns. Most ids pass that value to a
 * one-argument constructor. Ids 8 to 11 return the value itself after a non-null check. Id 3
 * returns the Context's package name, and id 2 builds a datatransport scheduler config from a
 * Clock. Any id outside 0 to 16 falls through to the default branch.
 */
package app.di;

import app.billing2.PendingPurchaseRepository;

import app.contentsync.MoshiHolder;

import app.follow.MemberSessionManager;

import app.paging.UpcomingEventsRepositoryImpl;

import app.player.monitor.PerformanceMonitorHolder;

import app.player.monitor.PlayerInfoStreams;

import app.playback.BaseTrackPlayer;

import app.playback4.QueueLengthObserver;

import app.playback4.TrackPlayerHolder2;

import app.preferences.sync.DataPreferencesRemoteSource;

import app.prefs.RemoteDataSource;

import app.prefs.StorageDelegate;

import app.shows.ForgetEventsMarkedSkippedUseCase;

import app.login.GoogleSignInLauncher;

import settings.PlayerSettings;

import app.user.KeyValueStore;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.auth.login.LoginFragment;
import com.obrezo.app.ui.onboarding.auth.signup.SignupFragment;

import account.IsUserLoggedInUseCase;

import member.MemberProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Provider that creates one of several dependencies, selected by {@code providerId}.
 */
public final class ProviderFactory<T> implements javax.inject.Provider<T> {
    /**
     * Picks the branch of get; it is fixed at construction and its range is never checked, so any
     * int is accepted.
     */
    public final int providerId;
    /**
     * Supplies the one input for the chosen branch; get reads it once per call and casts the
     * result to the type that branch expects, so a wrong pairing of id and source fails with
     * ClassCastException inside get.
     */
    public final javax.inject.Provider<T> source;

    /**
     * Builds the scheduler configuration from the default clock source.
     */
    @SuppressWarnings("unchecked")
    public ProviderFactory() {
        // Fixes the scheduler-config branch, id 2, with the static provider a from
        // TimeModule_EventClockFactory as its clock source, so no arguments are needed.
        this.providerId = 2;
        this.source = (javax.inject.Provider<T>) com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory.a;
    }

    /**
     * Nothing here checks that source produces what the providerId branch casts to; a bad pairing
     * shows up only when get runs.
     */
    public ProviderFactory(javax.inject.Provider<T> source, int providerId) {
        this.providerId = providerId;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        // Branches that call a constructor return a new object on every call, since nothing is
        // cached. The (T) casts are unchecked, so a caller that expects the wrong T gets a
        // ClassCastException only where it uses the result.
        switch (providerId) {
            case 0:
                DataPreferencesRemoteSource x = (DataPreferencesRemoteSource) source.get();
                return (T) new CuratorRepository(x);
            case 1:
                UpcomingEventsRepositoryImpl y = (UpcomingEventsRepositoryImpl) source.get();
                return (T) new ForgetEventsMarkedSkippedUseCase(y);
            case 2:
                com.google.android.datatransport.runtime.time.Clock clock = (com.google.android.datatransport.runtime.time.Clock) source.get();
                // Holds one ConfigValue per Priority; the check further down requires a key for
                // every Priority constant.
                HashMap<com.google.android.datatransport.Priority, com.google.android.datatransport.runtime.scheduling.jobscheduling.AutoValue_SchedulerConfig_ConfigValue> configMap = new HashMap<>();
                Set<com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag> emptySet = Collections.emptySet();
                if (emptySet == null) {
                    throw new NullPointerException("Null flags");
                } else {
                    // DEFAULT gets a delta of 30_000 ms (30 seconds), a maximum delay of
                    // 86_400_000 ms (24 hours) and no flags.
                    configMap.put(com.google.android.datatransport.Priority.DEFAULT, new com.google.android.datatransport.runtime.scheduling.jobscheduling.AutoValue_SchedulerConfig_ConfigValue(30_000L, 86_400_000L, emptySet));
                    Set<com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag> emptySet2 = Collections.emptySet();
                    if (emptySet2 == null) {
                        throw new NullPointerException("Null flags");
                    } else {
                        // HIGHEST keeps the 24-hour cap but cuts the delta to 1_000 ms, one
                        // thirtieth of the DEFAULT delta.
                        configMap.put(com.google.android.datatransport.Priority.HIGHEST, new com.google.android.datatransport.runtime.scheduling.jobscheduling.AutoValue_SchedulerConfig_ConfigValue(1_000L, 86_400_000L, emptySet2));
                        Set<com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag> emptySet3 = Collections.emptySet();
                        if (emptySet3 == null) {
                            throw new NullPointerException("Null flags");
                        } else {
                            Set<com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag> deviceIdleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag.DEVICE_IDLE)));
                            if (deviceIdleFlags == null) {
                                throw new NullPointerException("Null flags");
                            }
                            // VERY_LOW uses 86_400_000 ms for both values and is the only entry
                            // with a flag, DEVICE_IDLE, held in an unmodifiable set.
                            configMap.put(com.google.android.datatransport.Priority.VERY_LOW, new com.google.android.datatransport.runtime.scheduling.jobscheduling.AutoValue_SchedulerConfig_ConfigValue(86_400_000L, 86_400_000L, deviceIdleFlags));
                            // The clock is checked only after the map is filled, so a null from
                            // source surfaces here as a NullPointerException.
                            if (clock == null) {
                                throw new NullPointerException("missing required property: clock");
                            } else if (configMap.keySet().size() < com.google.android.datatransport.Priority.values().length) {
                                throw new IllegalStateException("Not all priorities have been configured");
                            } else {
                                new HashMap<>();
                                return (T) new com.google.android.datatransport.runtime.scheduling.jobscheduling.AutoValue_SchedulerConfig(clock, configMap);
                            }
                        }
                    }
                }
            case 3:
                Context context = (Context) source.get();
                String packageName = context.getPackageName();
                // This branch returns a String rather than a wrapper, so T must be String, and a
                // null package name throws instead of being returned.
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return (T) packageName;
                }
            case 4:
                KeyValueStore store1 = (KeyValueStore) source.get();
                return (T) new PlayerSettings(store1);
            case 5:
                MemberSessionManager memberSessionManager = (MemberSessionManager) source.get();
                return (T) new MemberProvider(memberSessionManager);
            case 6:
                MemberSessionManager manager = (MemberSessionManager) source.get();
                return (T) new IsUserLoggedInUseCase(manager);
            case 7:
                StorageDelegate storageDelegate = (StorageDelegate) source.get();
                return (T) new KeyValueStore(storageDelegate);
            case 8:
                MainActivity mainActivity = (MainActivity) source.get();
                // checkNotNullParameter throws, using the given name, when the source value is
                // null; otherwise the same instance is passed through unchanged.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "activity");
                return (T) mainActivity;
            case 9:
                ObreZoApplication obreZoApplication = (ObreZoApplication) source.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obreZoApplication, "app");
                return (T) obreZoApplication;
            case 10:
                LoginFragment fragment = (LoginFragment) source.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
                return (T) fragment;
            case 11:
                SignupFragment fragment1 = (SignupFragment) source.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment1, "fragment");
                return (T) fragment1;
            case 12:
                Fragment fragment2 = (Fragment) source.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "fragment");
                // Accepts any Fragment, unlike ids 10 and 11, which cast to the concrete login and
                // signup fragments.
                return (T) new GoogleSignInLauncher(fragment2);
            case 13:
                com.squareup.moshi.Moshi holderDependency = (com.squareup.moshi.Moshi) source.get();
                return (T) new MoshiHolder(holderDependency);
            case 14:
                PlayerInfoStreams playerInfoStreams = (PlayerInfoStreams) source.get();
                return (T) new PerformanceMonitorHolder(playerInfoStreams);
            case 15:
                BaseTrackPlayer baseTrackPlayer = (BaseTrackPlayer) source.get();
                return (T) new TrackPlayerHolder2(baseTrackPlayer);
            case 16:
                TrackPlayerHolder2 trackPlayerHolder = (TrackPlayerHolder2) source.get();
                return (T) new QueueLengthObserver(trackPlayerHolder);
            default:
                // Reached by every id not listed above, negative ones included, so a mistyped id
                // gives a PendingPurchaseRepository or a ClassCastException rather than an error
                // about the id.
                RemoteDataSource ds = (RemoteDataSource) source.get();
                return (T) new PendingPurchaseRepository(ds);
        }
    }
}
