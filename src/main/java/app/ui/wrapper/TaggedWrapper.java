/*
 * Adapts one stored delegate object to many unrelated callback interfaces: nearly every instance
 * method casts `delegate` to the type it needs and forwards to it, so which methods work depends
 * on what the constructor stored. Constructors set `kind` and usually `delegate`. Only
 * handleRequest branches on `kind`, choosing between a direct HTTP bitmap download (kind 3) and a
 * path-fixing wrapper around another handler. The other method groups cover Room migration
 * registration into a nested map, root-view collection for gesture walking, analytics controller
 * setup once a device id arrives, RecyclerView bounds and diff lookups, interstitial ad event
 * forwarding, sliding panel state updates and canvas transforms. Calling a method whose cast
 * doesn't match the stored delegate throws ClassCastException.
 */
package app.ui.wrapper;

import app.vote.FunctionAdapter;

import adsession.SlugContinuation;

import analytics.AnalyticsInstance;
import analytics.ControllerFactory;
import analytics.ControllerManager;
import analytics.CoreState;
import com.clevertap.android.sdk.Utils;
import analytics.DeviceInfo;

import android.app.UiModeManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.y0_2;

import api.trackvotes.ApiBaseUrl;

import network.AppFlagsRepository;

import com.clevertap.android.sdk.bitmap.BitmapDownloadRequest;
import com.clevertap.android.sdk.bitmap.IBitmapDownloadRequestHandler;

import cache.TimedStore;

import androidx.compose.ui.graphics.Canvas;

import catalog.ItemHolder;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.VungleError;
import com.vungle.ads.BaseAd;
import com.vungle.mediation.VungleInterstitialAdapter;

import consent.ForceConsentUpdateContinuation;

import controllers.ControllerSet;
import controllers.PrimaryController;
import controllers.SecondaryController;

import app.core2.DeferredTask;
import core.EventProcessor;
import app.core2.EventRecord;
import app.core2.FileWatchTarget;

import androidx.room.migration.Migration;

import de.hafas.slidinguppanel.SlidingUpPanelLayout;

import devicestate.OutputSwitchMap;
import devicestate.StateJson;

import com.clevertap.android.sdk.network.NetworkManager;
import sdk.download.DownloadedBitmap;

import com.clevertap.android.sdk.bitmap.BitmapDownloader;

import featureflags.FeatureFlagsController;

import app.follow.FollowSync;

import app.dorteto.RegistrationPromptManager;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.util.InlineClassHelperKt;

import inapp.InAppHelper;

import indexed.ChannelFiltersViewModel;
import indexed.EnumOrdinal;
import indexed.IndexedEntry;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger2;

import member.MemberSessionManager;

import org.json.JSONException;
import org.json.JSONObject;

import de.hafas.slidinguppanel.SlidingUpPanelLayout.PanelState;

import app.player.monitor.TuneInRequestManager;

import app.inapp2.ChannelPreferences;

import productconfig.ProductConfigController;

import app.playlist.ui.ProfileCryptoAdapter;

import app.di.providers.PurchaseFlowHolder;

import com.clevertap.android.sdk.bitmap.BitmapInputStreamReader;

import recaptcha.ContentAvailabilityFormatter;

import androidx.recyclerview.widget.ViewBoundsCheck.Callback;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;

import registry.SessionRegistry;

import scale.ScaleSource;

import app.di2.PreferencesSaveUseCase;

import state.SessionState;

import app.user.KeyValueStore;

import com.clevertap.android.sdk.task.OnSuccessListener;

import app.content.availability.ContentLockConfig;
import kotlin.text.StringsKt;

import treewalk.TreeWalker;

import kotlin.Pair;

import app.playlist.PlaylistViewModel;
import app.playlist2.CatalogUpdateListener;

import walker.ViewStateProcessor;
import walker.ViewVisitor;

/**
 * The class implements eight interfaces at once, so every instance exposes all of them, but only
 * the methods whose casts match the delegate's runtime type can run without throwing.
 */
public final class TaggedWrapper implements Provider, OnSuccessListener, IBitmapDownloadRequestHandler, InterstitialAdListener, Callback, ViewStateProcessor, ChannelFiltersViewModel, Continuation {
    /**
     * Fixed at construction. Besides the int-only constructor, which uses it to pick a default
     * delegate, only handleRequest reads it.
     */
    public final int kind;

    /**
     * Untyped target that the instance methods cast. It isn't final because cancelTimer sets it to
     * null. The (int, boolean) constructor never assigns it, so it starts null there.
     */
    public Object delegate;

    /**
     * The getClass call on the cast delegate makes a wrong delegate type fail with
     * ClassCastException and a null one fail with NullPointerException before anything is built.
     * The base URL itself comes from a fixed string passed through Uri.parse and back to a string.
     */
    @Override
    public Object get() {
        ((ProfileCryptoAdapter) this.delegate).getClass();
        String url = Uri.parse("https://api.radio.example/v1/station/").toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        return new ApiBaseUrl(url);
    }

    /**
     * The caller supplies a location array of at least two ints, which is overwritten with the
     * view's screen position. The test is a half-open box: left and top edges count as inside,
     * right and bottom edges don't. Example: a view at screen x 100 with width 50 accepts rawX
     * from 100 up to but not including 150.
     */
    public static boolean isPointInsideView(View view, float rawX, float rawY, int[] location) {
        view.getLocationOnScreen(location);
        int left = location[0];
        if (rawX >= left && rawX < view.getWidth() + left) {
            int top = location[1];
            if (rawY >= top && rawY < view.getHeight() + top) {
                return true;
            }
        }
        return false;
    }

    /**
     * The boolean argument is ignored and delegate stays null, so a method that casts and
     * dereferences the delegate fails on such an instance unless the public field is assigned
     * afterwards.
     */
    public TaggedWrapper(int kind, boolean marker) {
        this.kind = kind;
    }

    @Override
    public DownloadedBitmap handleRequest(BitmapDownloadRequest request) {
        // Kind 3 downloads the bitmap itself using state held on a BitmapDownloader delegate.
        // Every other kind fixes up the path and hands the request to a delegate handler. A kind-3
        // instance made by the int-only constructor holds a TimedStore instead, so the download
        // branch needs a constructor that stores a downloader.
        switch (this.kind) {
            case 3: {
                Logger2.Companion.verbose("handling bitmap download request in BitmapDownloadRequestHandler....");
                String url = request.bitmapPath;
                DownloadedBitmap result;
                if (url != null && !StringsKt.isBlank(url)) {
                    // collapse duplicated slashes, then restore the scheme separator
                    String normalizedUrl = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(url, "///", "/", false), "//", "/", false), "http:/", "http://", false),
                            "https:/", "https://", false);
                    Context context = request.context;
                    // Connectivity is checked only when the request carries a context. A null
                    // context skips the check and the download is attempted anyway.
                    if (context != null && !NetworkManager.isNetworkOnline(context)) {
                        Logger2.Companion.verbose("Network connectivity unavailable. Not downloading bitmap. URL was: ".concat(normalizedUrl));
                        result = new DownloadedBitmap(null, 4, -1L, null);
                    } else {
                        // The start time and connection are written to fields of the downloader,
                        // not to locals, and both cleanup paths below read the connection back
                        // from that field.
                        BitmapDownloader downloader = (BitmapDownloader) this.delegate;
                        downloader.getClass();
                        Logger2.Companion.verbose("initiating bitmap download in BitmapDownloader....");
                        boolean debugEnabled = Utils.haveVideoPlayerSupport;
                        // Recorded before connecting and passed to readInputStream, so any
                        // duration measured from it includes connection setup.
                        downloader.downloadStartTimeInMilliseconds = System.currentTimeMillis();
                        try {
                            HttpURLConnection connection = downloader.createConnection(new URL(normalizedUrl));
                            downloader.connection = connection;
                            connection.connect();
                            // Any response code other than exactly 200, including other 2xx codes,
                            // gives the status-3 result without reading the body.
                            if (connection.getResponseCode() != 200) {
                                Logger2.Companion.debug("File not loaded completely not going forward. URL was: ".concat(normalizedUrl));
                                result = new DownloadedBitmap(null, 3, -1L, null);
                            } else {
                                Logger2.Companion.verbose("Downloading " + normalizedUrl + "....");
                                int contentLength = connection.getContentLength();
                                // The pair holds an enable flag and a byte limit. The check uses
                                // the advertised Content-Length, which HttpURLConnection reports
                                // as -1 when the length is unknown, so a response without it
                                // always passes. Example: with (true, 1000), a 1500-byte response
                                // gives status 6 and a 900-byte one is read.
                                Pair sizeLimit = (Pair) downloader.sizeConstrainedPair;
                                boolean limitEnabled = (Boolean) sizeLimit.getFirst();
                                int maxSize = ((Number) sizeLimit.getSecond()).intValue();
                                if (limitEnabled && contentLength > maxSize) {
                                    Logger2.Companion.verbose("Image size is larger than " + maxSize + " bytes. Cancelling download!");
                                    result = new DownloadedBitmap(null, 6, -1L, null);
                                } else {
                                    BitmapInputStreamReader reader = (BitmapInputStreamReader) downloader.bitmapInputStreamReader;
                                    InputStream inputStream = connection.getInputStream();
                                    Intrinsics.checkNotNullExpressionValue(inputStream, "inputStream");
                                    result = reader.readInputStream(inputStream, connection, downloader.downloadStartTimeInMilliseconds);
                                }
                            }
                        } catch (Throwable th) {
                            // Any throwable, such as a malformed URL or an I/O failure, is logged
                            // and turned into the status-3 result. The finally block disconnects
                            // the stored connection before that value reaches the caller.
                            try {
                                Logger2.Companion.verbose("Couldn't download the notification icon. URL was: ".concat(normalizedUrl));
                                th.printStackTrace();
                                return new DownloadedBitmap(null, 3, -1L, null);
                            } finally {
                                try {
                                    // If the connection field was never set, the null check
                                    // throws. The inner catch logs that throw, so the status-3
                                    // result is still returned.
                                    HttpURLConnection failedConnection = (HttpURLConnection) downloader.connection;
                                    if (failedConnection == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("connection");
                                        throw null;
                                    }
                                    failedConnection.disconnect();
                                } catch (Throwable th2) {
                                    Logger2.verboseError("Couldn't close connection!", th2);
                                }
                            }
                        }
                        // Reached only when the try block finished normally. At that point the
                        // stream, if any, has been read into the result, so disconnecting here
                        // doesn't cut off the read.
                        HttpURLConnection connection = (HttpURLConnection) downloader.connection;
                        if (connection == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("connection");
                            throw null;
                        }
                        connection.disconnect();
                    }
                } else {
                    result = new DownloadedBitmap(null, 1, -1L, null);
                }
                return result;
            }
            // Every kind other than 3 takes this path: it fixes up the path, calls the delegate
            // handler, and passes that handler's result through the fallback-icon check.
            default: {
                Logger2.Companion.verbose("handling bitmap download request in NotificationBitmapDownloadRequestHandler....");
                String url = request.bitmapPath;
                boolean fallbackIcon = request.fallbackToAppIcon;
                Context context = request.context;
                // A null or blank path never reaches the delegate handler. The status-1 result
                // still goes through the fallback-icon check with the request's fallbackToAppIcon
                // flag and context.
                if (url == null || StringsKt.isBlank(url)) {
                    return Utils.getDownloadedBitmapPostFallbackIconCheck(fallbackIcon, context, new DownloadedBitmap(null, 1, -1L, null));
                }
                // The prefix test is case-sensitive. The request object is changed in place, so
                // the delegate handler sees the prefixed URL. If that handler is a kind-3
                // instance, its normalization collapses the prefix's doubled slash.
                if (!StringsKt.startsWith(url, "http", false)) {
                    request.bitmapPath = "http://static.wizrocket.com/android/ico//".concat(url);
                }
                return Utils.getDownloadedBitmapPostFallbackIconCheck(fallbackIcon, context, ((IBitmapDownloadRequestHandler) this.delegate).handleRequest(request));
            }
        }
    }

    @Override
    public JSONObject getOutputDeviceStatus(View view) {
        // The view argument plays no part in the result: the JSON object gets one boolean key,
        // noOutputDevice, whose value depends only on static state.
        boolean noOutputDevice = false;
        JSONObject state = StateJson.create(0, 0, 0, 0);
        UiModeManager uiModeManager = com.bumptech.glide.c_2.a;
        int currentModeType;
        int outputDeviceStatus;
        // The first comparison is implied by the second, so the stored status is read only when a
        // UiModeManager exists and reports mode type 4, which is
        // Configuration.UI_MODE_TYPE_TELEVISION. Otherwise the status defaults to 2.
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            outputDeviceStatus = com.bumptech.glide.e_2.a;
        } else {
            outputDeviceStatus = 2;
        }
        // The status is turned into an ordinal and looked up in OutputSwitchMap. Only a mapped
        // value of 1 sets the flag, and every other mapped value leaves it false.
        switch (OutputSwitchMap.values[EnumOrdinal.ordinal(outputDeviceStatus)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        // A put failure is logged and the object is still returned, without the key.
        try {
            state.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            com.bumptech.glide.d_2.c("Error with setting output device status", e);
        }
        return state;
    }

    @Override
    public void getRootViews(View gesturedView, JSONObject gesture, ViewVisitor gestureRecorder, boolean frontMostOnly, boolean maintainScrolling) {
        // Roots are collected first and walked afterwards, so the walk order is by elevation and
        // not by session order. Without a SessionRegistry instance the list stays empty and
        // nothing is visited.
        ArrayList rootViews = new ArrayList();
        SessionRegistry registry = SessionRegistry.instance;
        if (registry != null) {
            Collection sessions = Collections.unmodifiableCollection(registry.sessions);
            // The IdentityHashMap compares roots by reference, so several sessions inside one
            // window add that window's root only once. The capacity is just an initial size hint
            // taken from the session count.
            int capacity = (sessions.size() * 2) + 3;
            IdentityHashMap seenRoots = new IdentityHashMap(capacity);
            sessionLoop:
            for (SlugContinuation session : (Collection<SlugContinuation>) sessions) {
                // The reference may yield null, and a null view, a detached view or a view that
                // isn't shown makes the loop skip that session.
                View view = (View) session.viewReference.get();
                if (view != null && view.isAttachedToWindow() && view.isShown()) {
                    // skip views inside a fully transparent ancestor
                    View current = view;
                    // Walks up through View parents, starting with the view itself. Any alpha of
                    // exactly 0 jumps to the next session. The walk ends at the first parent that
                    // isn't a View.
                    while (current != null) {
                        if (current.getAlpha() == 0.0f) {
                            continue sessionLoop;
                        }
                        ViewParent parent = current.getParent();
                        if (parent instanceof View) {
                            current = (View) parent;
                            continue;
                        }
                        current = null;
                    }
                    View rootView = view.getRootView();
                    // A root already in the map is ignored, so duplicates never reach the ordering
                    // step.
                    if (rootView != null && !seenRoots.containsKey(rootView)) {
                        seenRoots.put(rootView, rootView);
                        float z = rootView.getZ();
                        int index;
                        // keep the roots ordered by ascending elevation
                        for (index = rootViews.size(); index > 0 && ((View) rootViews.get(index - 1)).getZ() > z; index--) {
                        }
                        // The scan moves back from the end past roots with strictly greater Z, so
                        // roots of equal elevation keep the order they were found in. Example:
                        // existing Z values [0, 4] and a new root with Z 2 stop at index 1, giving
                        // [0, 2, 4].
                        rootViews.add(index, rootView);
                    }
                }
            }
        }
        // Visits run from lowest to highest elevation. The recorder must be a TreeWalker and the
        // delegate a ViewStateProcessor, or the casts throw.
        for (View rootView : (ArrayList<View>) rootViews) {
            ViewStateProcessor processor = (ViewStateProcessor) this.delegate;
            ((TreeWalker) gestureRecorder).visit(rootView, processor, gesture, maintainScrolling);
        }
    }

    /**
     * Kind 9. checkNotNullParameter throws on a null repository before the field is assigned.
     */
    public TaggedWrapper(AppFlagsRepository appFlagsRepository) {
        this.kind = 9;
        Intrinsics.checkNotNullParameter(appFlagsRepository, "appFlagsRepository");
        this.delegate = appFlagsRepository;
    }

    /**
     * Kind 20 doesn't store its argument: it builds a SessionState from the default
     * MemberSessionManager and the given scale source and stores that.
     */
    public TaggedWrapper(ScaleSource scaleSource) {
        this.kind = 20;
        this.delegate = new SessionState(MemberSessionManager.DEFAULT, scaleSource);
    }

    public TaggedWrapper(RegistrationPromptManager registrationPromptManager) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(registrationPromptManager, "registrationPromptManager");
        this.delegate = registrationPromptManager;
    }

    /**
     * General form. Nothing checks that the kind and the delegate type match, so the caller
     * decides which interface methods are usable.
     */
    public TaggedWrapper(Object obj, int kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    public TaggedWrapper(TuneInRequestManager manager) {
        this.kind = 10;
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.delegate = manager;
    }

    public TaggedWrapper(FollowSync followSync) {
        this.kind = 21;
        Intrinsics.checkNotNullParameter(followSync, "followedPlaylistsManager");
        this.delegate = followSync;
    }

    public TaggedWrapper(ItemHolder itemHolder) {
        this.kind = 15;
        Intrinsics.checkNotNullParameter(itemHolder, "playlistPlaybackStatusHolder");
        this.delegate = itemHolder;
    }

    /**
     * Kind 14 gets a ProfileCryptoAdapter built with 22, and kind 19 gets the empty LinkedHashMap
     * that addMigrations expects. Every other kind, including 3, gets a TimedStore created with
     * ForceConsentUpdateContinuation.INSTANCE and TimeUnit.MINUTES.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.delegate = new ProfileCryptoAdapter(22);
                break;
            case 19:
                this.delegate = new LinkedHashMap();
                break;
            default:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                TimedStore timedStore = new TimedStore(ForceConsentUpdateContinuation.INSTANCE, timeUnit);
                this.delegate = timedStore;
                break;
        }
    }

    /**
     * The index is ignored, so every position returns the same delegate object.
     */
    @Override
    public IndexedEntry get(int index) {
        return (IndexedEntry) this.delegate;
    }

    /**
     * Files each migration first by start version and then by end version, in the delegate's
     * LinkedHashMap of TreeMaps. Example: migrations 1→2, 1→3 and 2→3 give {1: {2: …, 3: …}, 2:
     * {3: …}}, with each inner map sorted by end version. An empty array changes nothing, and a
     * null array throws.
     */
    public void addMigrations(Migration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        for (Migration migration : migrations) {
            int startVersion = migration.startVersion;
            LinkedHashMap migrationsByStart = (LinkedHashMap) this.delegate;
            Integer startKey = startVersion;
            Object targets = migrationsByStart.get(startKey);
            if (targets == null) {
                targets = new TreeMap();
                migrationsByStart.put(startKey, targets);
            }
            TreeMap targetMap = (TreeMap) targets;
            int endVersion = migration.endVersion;
            // Duplicates are detected per start and end pair. A later migration with the same pair
            // replaces the earlier one after a warning, even when it is the same object added
            // twice.
            if (targetMap.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + targetMap.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            targetMap.put(endVersion, migration);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The success value must be a String or null, or the cast throws ClassCastException.
        String deviceId = (String) obj;
        DeviceInfo deviceInfo = (DeviceInfo) this.delegate;
        com.clevertap.android.sdk.Logger logger = deviceInfo.config.e();
        StringBuilder sb = new StringBuilder();
        CleverTapInstanceConfig config = deviceInfo.config;
        String tag = com.mbridge.msdk.d.c_2.m(sb, config.a, ":async_deviceID");
        StringBuilder sb2 = new StringBuilder();
        sb2.append("DeviceID initialized successfully!");
        sb2.append(Thread.currentThread());
        logger.getClass();
        Logger2.verboseForAccount(tag, sb2.toString());
        AnalyticsInstance instance = AnalyticsInstance.getInstance(deviceInfo.context, config);
        CoreState coreState = instance.coreState;
        String accountId = coreState.config.a;
        // Everything below needs the controller manager. Returning early here leaves all
        // controllers uncreated, so a later call made once the manager exists does the whole
        // setup.
        if (coreState.controllerManager == null) {
            Logger2 instanceLogger = instance.logger();
            StringBuilder sb3 = new StringBuilder();
            sb3.append(accountId);
            sb3.append(":async_deviceID");
            instanceLogger.getClass();
            Logger2.verboseForAccount(sb3.toString(), "ControllerManager not set yet! Returning from deviceIDCreated()");
            return;
        }
        ControllerSet controllers = coreState.controllers;
        com.clevertap.android.sdk.cryption.CryptHandler viewModel = coreState.viewModel;
        // prepare runs before either controller is built.
        ControllerFactory.initializer.prepare();
        PrimaryController primary = controllers.primary;
        Context context = instance.context;
        // Each controller is created only when its field is null and is then added to the sync
        // manager's listener list. A second call with both fields set therefore adds no duplicate
        // listeners.
        if (primary == null) {
            PrimaryController createdPrimary = controllers.primary = ControllerFactory.createPrimary(context, viewModel, deviceId, accountId);
            ((ArrayList) instance.coreState.syncManager.listeners).add(createdPrimary);
        }
        if (controllers.secondary == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            // The store is opened under a key built from 2, the device id and the account id, so
            // each device and account pair gets its own store.
            com.clevertap.android.sdk.store.preference.CTPreference store = ControllerFactory.openStore(context, ControllerFactory.buildKey(2, deviceId, accountId));
            SecondaryController createdSecondary = controllers.secondary = new SecondaryController(store);
            ((ArrayList) instance.coreState.syncManager.listeners).add(createdSecondary);
        }
        if (instance.coreState.controllerManager.inAppFcManager == null) {
            Logger2 inAppLogger = instance.logger();
            String inAppTag = com.mbridge.msdk.d.c_2.i(accountId, ":async_deviceID");
            String inAppMessage = "Initializing InAppFC after Device ID Created = " + deviceId;
            inAppLogger.getClass();
            Logger2.verboseForAccount(inAppTag, inAppMessage);
            // Created only when missing and after the controller step, so it receives any
            // controllers created just above.
            instance.coreState.controllerManager.inAppFcManager = new ChannelPreferences(instance.context, instance.coreState.config, deviceId, instance.coreState.controllers, instance.coreState.inAppHelper);
        }
        FeatureFlagsController featureFlags = instance.coreState.controllerManager.featureFlags;
        // Feature flags are touched only while their device id is empty. Even then init is skipped
        // if they are already initialized, though the log line is still written.
        if (featureFlags != null && TextUtils.isEmpty((String) featureFlags.deviceId)) {
            Logger2 featureFlagsLogger = instance.logger();
            String featureFlagsTag = com.mbridge.msdk.d.c_2.i(accountId, ":async_deviceID");
            String featureFlagsMessage = "Initializing Feature Flags after Device ID Created = " + deviceId;
            featureFlagsLogger.getClass();
            Logger2.verboseForAccount(featureFlagsTag, featureFlagsMessage);
            if (!featureFlags.initialized) {
                featureFlags.deviceId = deviceId;
                featureFlags.init();
            }
        }
        ProductConfigController productConfig = instance.coreState.controllerManager.productConfig;
        if (productConfig != null) {
            PreferencesSaveUseCase preferencesSaveUseCase = (PreferencesSaveUseCase) productConfig.settings;
            if (TextUtils.isEmpty((String) preferencesSaveUseCase.deviceId)) {
                Logger2 productConfigLogger = instance.logger();
                String productConfigTag = com.mbridge.msdk.d.c_2.i(accountId, ":async_deviceID");
                String productConfigMessage = "Initializing Product Config after Device ID Created = " + deviceId;
                productConfigLogger.getClass();
                Logger2.verboseForAccount(productConfigTag, productConfigMessage);
                // Product config also needs a non-empty incoming id. A null or empty id logs the
                // message but leaves the config uninitialized and its stored id empty.
                if (!((AtomicBoolean) productConfig.initialized).get() && !TextUtils.isEmpty(deviceId)) {
                    preferencesSaveUseCase.deviceId = deviceId;
                    productConfig.initialize();
                }
            }
        }
        Logger2 syncLogger = instance.logger();
        StringBuilder sb7 = new StringBuilder();
        sb7.append(accountId);
        sb7.append(":async_deviceID");
        String syncTag = sb7.toString();
        syncLogger.getClass();
        Logger2.verboseForAccount(syncTag, "Got device id from DeviceInfo, notifying user profile initialized to SyncListener");
        com.clevertap.android.sdk.CallbackManager syncManager = instance.coreState.syncManager;
        // A null id is reported through the sync manager's DeviceInfo via onDeviceIdUnavailable. A
        // non-null id triggers nothing further here.
        if (deviceId != null) {
            syncManager.getClass();
        } else {
            ((DeviceInfo) syncManager.deviceInfo).onDeviceIdUnavailable();
        }
        instance.coreState.syncManager.getClass();
    }

    @Override
    public Object then(Task task) {
        // On success the task's String result is passed on as the token.
        if (task.isSuccessful()) {
            return ((ContentAvailabilityFormatter) this.delegate).callWithToken((String) task.getResult());
        }
        // On failure the error message is logged and the call goes ahead with a fixed placeholder
        // token rather than failing. Preconditions.checkNotNull throws if a failed task carries no
        // exception.
        Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(task.getException()).getMessage() + "\n\n Failing open with a fake token.");
        return ((ContentAvailabilityFormatter) this.delegate).callWithToken("NO_RECAPTCHA");
    }

    @Override
    public int getParentStart() {
        // Together with getParentEnd this gives the layout's inner horizontal span. Example: width
        // 300 with left padding 16 and right padding 24 gives the span 16 to 276.
        return ((LayoutManager) this.delegate).getPaddingLeft();
    }

    public void flushPendingTasks() {
        ((EventProcessor) ((DeferredTask) this.delegate).processor).state = 3;
        ((FileWatchTarget) ((EventProcessor) ((DeferredTask) this.delegate).processor).watchTarget).start();
        ((EventProcessor) ((DeferredTask) this.delegate).processor).state = 4;
        // Before draining, the processor's state is set to 3, its watch target is started, and the
        // state is set to 4, in that order.
        EventProcessor processor = (EventProcessor) ((DeferredTask) this.delegate).processor;
        while (true) {
            ConcurrentLinkedQueue pendingEvents = processor.pendingEvents;
            // Drains in FIFO order and returns only once peek finds the queue empty, so events
            // queued during the drain are handled in this same call.
            if (pendingEvents.peek() == null) {
                return;
            }
            EventRecord eventRecord = (EventRecord) pendingEvents.poll();
            // Every event is prepared before it is processed.
            eventRecord.prepare();
            processor.process(eventRecord);
        }
    }

    public void addListener(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        FollowSync followSync = (FollowSync) this.delegate;
        followSync.getClass();
        // The function is stored wrapped in a FunctionAdapter built with 4, not as itself, so it
        // has to be removed through removeListener(Function1), not by comparing with the raw
        // function.
        FunctionAdapter functionAdapter = new FunctionAdapter(4, listener);
        followSync.pending.add(functionAdapter);
    }

    // addListener wrapped the function in an adapter that equals any adapter of the same function,
    // so a fresh one finds it in the stream's listeners.
    public void removeListener(Function1 listener) {
        // An equal adapter is built from the same function, matching the wrapper that
        // addListener(Function1) stored.
        Intrinsics.checkNotNullParameter(listener, "listener");
        FollowSync followSync = (FollowSync) this.delegate;
        followSync.pending.remove(new FunctionAdapter(4, listener));
    }

    /**
     * Catalog listeners go into the same pending collection unwrapped, so removal relies on the
     * listener's own equality.
     */
    public void addListener(CatalogUpdateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ((FollowSync) this.delegate).pending.add(listener);
    }

    public void removeCatalogUpdateListener(CatalogUpdateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ((FollowSync) this.delegate).pending.remove(listener);
    }

    public void cancelTimer() {
        // Synchronized on this wrapper, so concurrent calls cancel the timer only once. After the
        // first call the delegate is null and later calls do nothing, while any other method that
        // casts the delegate now sees null.
        synchronized (this) {
            Timer timer = (Timer) this.delegate;
            if (timer != null) {
                timer.cancel();
                this.delegate = null;
            }
        }
    }

    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        y0_2 lists = (y0_2) this.delegate;
        Object oldItem = lists.c.get(oldPosition);
        Object newItem = lists.d.get(newPosition);
        // Two nulls count as the same item, and exactly one null counts as different. Only two
        // non-null items reach the diff callback.
        if (oldItem == null || newItem == null) {
            if (oldItem == null && newItem == null) {
                return true;
            }
            return false;
        }
        return ((ItemCallback) ((AsyncListDiffer) lists.f).mConfig.getDiffCallback()).areItemsTheSame(oldItem, newItem);
    }

    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        y0_2 lists = (y0_2) this.delegate;
        Object oldItem = lists.c.get(oldPosition);
        Object newItem = lists.d.get(newPosition);
        // Uses the same null rule as areItemsTheSame, but two non-null items are compared by
        // content through the callback.
        if (oldItem == null || newItem == null) {
            if (oldItem == null && newItem == null) {
                return true;
            }
            return false;
        }
        return ((ItemCallback) ((AsyncListDiffer) lists.f).mConfig.getDiffCallback()).areContentsTheSame(oldItem, newItem);
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        ((PurchaseFlowHolder) this.delegate).getPlayerState().clipRect(left, top, right, bottom, clipOp);
    }

    public ProfileCryptoAdapter getConfig() {
        return (ProfileCryptoAdapter) this.delegate;
    }

    @Override
    public int getChildEnd(View view) {
        // The layout params must be RecyclerView.LayoutParams or the cast throws. The end is the
        // decorated right edge plus the right margin: decorated right 200 with margin 8 gives 208.
        ViewGroup.MarginLayoutParams marginLayoutParams = (LayoutParams) view.getLayoutParams();
        ((LayoutManager) this.delegate).getClass();
        return ((LayoutManager) this.delegate).getDecoratedRight(view) + marginLayoutParams.rightMargin;
    }

    public void assertSameItems(int oldPosition, int newPosition) {
        y0_2 lists = (y0_2) this.delegate;
        Object oldItem = lists.c.get(oldPosition);
        Object newItem = lists.d.get(newPosition);
        // Either item being null throws AssertionError. For two non-null items the callback is
        // fetched but no comparison is made.
        if (oldItem == null || newItem == null) {
            throw new AssertionError();
        }
        ((ItemCallback) ((AsyncListDiffer) lists.f).mConfig.getDiffCallback()).getClass();
    }

    @Override
    public void onAdClicked(BaseAd baseAd) {
        // Each ad event is forwarded, with the adapter as its source, only when
        // VungleInterstitialAdapter.k yields a non-null target. Otherwise the event is dropped.
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdEnd(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            // The end of the ad is reported to the target as onAdClosed.
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClosed(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
        // A load failure converts the VungleError to an AdError, logs a warning, and then notifies
        // the target. A play failure, below, is only logged.
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public void onAdImpression(BaseAd baseAd) {
    }

    @Override
    public void onAdLeftApplication(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdStart(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            // The start of the ad is reported to the target as onAdOpened.
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
        }
    }

    @Override
    public int getParentEnd() {
        LayoutManager channelAvailability = (LayoutManager) this.delegate;
        // Width minus right padding, which is the exclusive end of the span whose start is
        // getParentStart.
        return channelAvailability.getWidth() - channelAvailability.getPaddingRight();
    }

    public void resetChildVisibility() {
        SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) this.delegate;
        int childCount = slidingUpPanelLayout.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = slidingUpPanelLayout.getChildAt(index);
            // Only INVISIBLE children (4) are made VISIBLE (0). GONE children stay as they are.
            if (childAt.getVisibility() == 4) {
                childAt.setVisibility(0);
            }
        }
        // r is copied to s only when r isn't DRAGGING, so repeated calls during a drag don't
        // overwrite s with DRAGGING. DRAGGING is then set in every case.
        PanelState currentState = slidingUpPanelLayout.r;
        PanelState dragging = PanelState.DRAGGING;
        if (currentState != dragging) {
            slidingUpPanelLayout.s = currentState;
        }
        SlidingUpPanelLayout.f(slidingUpPanelLayout, dragging);
    }

    public void updatePanelState(float slideOffset) {
        int panelConstant = SlidingUpPanelLayout.D;
        SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) this.delegate;
        slidingUpPanelLayout.j();
        // The offset is tested against 1, 0 and -1 in that order, choosing EXPANDED, COLLAPSED or
        // HIDDEN, and any other offset falls through to ANCHORED. o() runs only on the EXPANDED
        // and ANCHORED branches.
        if (SlidingUpPanelLayout.a(slidingUpPanelLayout, slideOffset, 1.0f)) {
            slidingUpPanelLayout.o();
            SlidingUpPanelLayout.f(slidingUpPanelLayout, PanelState.EXPANDED);
        } else if (SlidingUpPanelLayout.a(slidingUpPanelLayout, slideOffset, 0.0f)) {
            SlidingUpPanelLayout.f(slidingUpPanelLayout, PanelState.COLLAPSED);
        } else if (SlidingUpPanelLayout.a(slidingUpPanelLayout, slideOffset, -1.0f)) {
            SlidingUpPanelLayout.f(slidingUpPanelLayout, PanelState.HIDDEN);
        } else {
            slidingUpPanelLayout.o();
            SlidingUpPanelLayout.f(slidingUpPanelLayout, PanelState.ANCHORED);
        }
    }

    public void rotate(long pivot, float degrees) {
        Canvas playerState = ((PurchaseFlowHolder) this.delegate).getCanvas();
        // Rotates about the pivot by translating to it, rotating, and translating back. Example:
        // pivot (10, 20) gives translate(10, 20), rotate(degrees), translate(-10, -20).
        playerState.translate(InlineClassHelperKt.unpackFloat1(pivot), InlineClassHelperKt.unpackFloat2(pivot));
        playerState.rotate(degrees);
        playerState.translate(-InlineClassHelperKt.unpackFloat1(pivot), -InlineClassHelperKt.unpackFloat2(pivot));
    }

    @Override
    public int getChildStart(View child) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (LayoutParams) child.getLayoutParams();
        ((LayoutManager) this.delegate).getClass();
        // The start is the decorated left edge minus the left margin: decorated left 40 with
        // margin 8 gives 32.
        return ((LayoutManager) this.delegate).getDecoratedLeft(child) - marginLayoutParams.leftMargin;
    }

    public void translate(float x, float y) {
        ((PurchaseFlowHolder) this.delegate).getCanvas().translate(x, y);
    }

    @Override
    public View getChildAt(int index) {
        return ((LayoutManager) this.delegate).getChildAt(index);
    }

    public void setBoundsAndTranslate(float x, float y, float width, float height) {
        PurchaseFlowHolder purchaseFlowHolder = (PurchaseFlowHolder) this.delegate;
        Canvas playerState = purchaseFlowHolder.getCanvas();
        // The new size is the old size shrunk by offset plus extent on each axis. Example: size
        // (100, 80) with x 10, width 20, y 5 and height 15 gives (70, 60), and the canvas is then
        // translated by (10, 5).
        long size = InlineClassHelperKt.packFloats(InlineClassHelperKt.unpackFloat1(purchaseFlowHolder.getSize()) - (width + x), InlineClassHelperKt.unpackFloat2(purchaseFlowHolder.getSize()) - (height + y));
        // The negated comparisons also reject NaN. A negative or NaN result throws before the size
        // or the canvas changes.
        if (!(InlineClassHelperKt.unpackFloat1(size) >= 0.0f) || !(InlineClassHelperKt.unpackFloat2(size) >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        purchaseFlowHolder.setSize(size);
        playerState.translate(x, y);
    }

    public void translateBy(float x, float y, long pivot) {
        Canvas playerState = ((PurchaseFlowHolder) this.delegate).getCanvas();
        // Scales by (x, y) about the pivot, using the same translate, operate and translate-back
        // pattern as rotate.
        playerState.translate(InlineClassHelperKt.unpackFloat1(pivot), InlineClassHelperKt.unpackFloat2(pivot));
        playerState.scale(x, y);
        playerState.translate(-InlineClassHelperKt.unpackFloat1(pivot), -InlineClassHelperKt.unpackFloat2(pivot));
    }
}
