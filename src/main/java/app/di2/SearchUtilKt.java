/*
 * Static helpers for several layers: key dispatch that rebuilds the Activity and Dialog order
 * below API 28, with reflective lookups cached in the four static fields after one attempt; int,
 * enum-position and byte-array conversions for background work; header, JSON, date and TTML style
 * helpers; and the search screen's Compose UI. SearchScreen mirrors the view model's state into
 * composable state, keeps one list state per result tab and passes the selected one to
 * SearchScaffold. Result rows flow through SearchResultRow into ResultImage, ItemImage and one of
 * three detail composables. Each composable stores a restart lambda that reruns it with the same
 * arguments whenever a scope comes back.
 */
package app.di2;

import lazy.DerivedScrollLambda;

import androidx.core.view.KeyEventDispatcher;
import androidx.core.view.ViewCompat.UnhandledKeyEventManager;
import androidx.core.view.ViewCompat;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layoutkit.ListRestartLambda;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import lazylist.ItemRestartLambda;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.ui.layout.AlignmentLineKt;
import measure.ContentTypeLambda;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeCoordinator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.CompositionLocalsKt;

import helpers.ClickLambda;
import helpers.IntRestartLambda;
import helpers.TextHelpers;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedString.Builder.MutableRange;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import app.search.ChannelResult;
import app.search.SearchFilter;
import app.search.PlaylistResult;
import search.SearchContent;
import search.SearchResultItem;
import app.search.OverviewSection;
import app.search.SearchState;
import app.search.SearchViewModel;
import app.search.ShowResult;
import app.search.TabItem;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Applier;
import runtime.CollectFlowEffect;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.ProduceStateEffect;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import runtime.StringUtils;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EdgeEffect;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.work.Configuration;
import androidx.work.ContentUriTrigger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import kotlinx.coroutines.flow.StateFlow;

import searchui.ComposableSingletons;
import searchui.DefaultScrolledLambda;
import searchui.HeadingContent;
import searchui.ItemContentType;
import searchui.QueryChangedEffect;
import searchui.QueryRestartLambda;
import searchui.ResultItemContent;
import searchui.ResultsListContent;
import app.ui.search.SearchRefreshJob;
import searchui.SearchTypography;
import searchui.TabsRestartLambda;
import searchui.ViewAllContent;
import searchui.ViewAllRestartLambda;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.joda.time.DateTime;
import org.joda.time.IllegalInstantException;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import shared.CommonKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.text.StringsKt;

import okhttp3.Headers;

import okhttp3.internal.Util;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;

import kotlinx.serialization.descriptors.SerialKind;

import app.result.Result.Failure;
import app.result.Result;
import app.result.Result.Success;

import retrofit2.HttpException;

import kotlin.NoWhenBranchMatchedException;

import enums.Ordinals;

import kotlin.internal.ProgressionUtilKt;

import androidx.core.widget.EdgeEffectCompat.Api21Impl;
import androidx.core.widget.EdgeEffectCompat.Api31Impl;

import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import workimpl.UpdateWorkRunnable;

import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import scrollcapture.ReferenceCallback;
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate;

import androidx.compose.runtime.collection.MutableVector;

import androidx.compose.ui.internal.InlineClassHelperKt;
import com.mbridge.msdk.tools.StringBuilderKt;

import com.google.android.exoplayer2.text.ttml.TtmlStyle;

import com.microsoft.appcenter.ingestion.models.Model;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.appevents.internal.AppEventUtility;

import widgets.Widgets;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import com.bumptech.glide.integration.compose.GlideImageKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntRect;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.geometry.Offset;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.lazy.layout.IntervalList.Interval;

import callbacks.OverviewListContent;
import callbacks.TopBarContent;

import restart.ClickableItemRestartLambda;
import restart.ScreenRestartLambda;
import restart.TripleRestartLambda;

import app.premium2.ContentLockedComposableLambda;

import app.auth.args.SwitchLambda;
import references.ScaffoldContent;

import tabs.TabSelectedLambda;

/**
 * Only static members live here; as an abstract class it cannot be created with new, so every call
 * goes through the class itself.
 */
public abstract class SearchUtilKt {
    /**
     * Becomes true after the first attempt to find onMenuKeyEvent, found or not, so a missing
     * method is not searched for on every menu key press and onMenuKeyEventMethod stays null. The
     * method is looked up on the class of the first action bar seen and reused for later ones.
     */
    public static boolean menuKeyLookupDone;
    public static Method onMenuKeyEventMethod;
    /**
     * Same once-only rule for the dialog's private key listener field: after one attempt the
     * cached Field, or null, is reused for every later dialog.
     */
    public static boolean onKeyListenerLookupDone;
    public static Field onKeyListenerField;

    // Below API 28 the captured key views are tracked by hand through a view tag.
    public static boolean trackKeyEventView(View view, KeyEvent event) {
        // Returns false at once on API 28 and above. Below that it reports whether a view has
        // captured this key code: the capture table lives in an UnhandledKeyEventManager stored as
        // a tag on the view, created with empty fields on first use.
        WeakHashMap animatorMap = ViewCompat.viewPropertyAnimatorMap;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        if (sdkInt < 28) {
            ArrayList viewsWithListeners = UnhandledKeyEventManager.viewsWithListeners;
            // The tag key is a fixed resource id; any code reading the same manager must use the
            // identical id, or it will see a fresh, empty manager.
            UnhandledKeyEventManager dispatcher = (UnhandledKeyEventManager) view.getTag(2131428949);
            if (dispatcher == null) {
                dispatcher = new UnhandledKeyEventManager();
                dispatcher.viewsContainingListeners = null;
                dispatcher.capturedKeys = null;
                dispatcher.lastDispatchedPreViewKeyEvent = null;
                view.setTag(2131428949, dispatcher);
            }
            Reference reference = dispatcher.lastDispatchedPreViewKeyEvent;
            // The weak reference to the last event lets each KeyEvent object be examined once;
            // when the same instance arrives again the method returns false without touching the
            // table, and the reference does not keep the event alive.
            if (reference == null || reference.get() != event) {
                dispatcher.lastDispatchedPreViewKeyEvent = new WeakReference<>(event);
                if (dispatcher.capturedKeys == null) {
                    dispatcher.capturedKeys = new SparseArray<>();
                }
                SparseArray pointerViews = dispatcher.capturedKeys;
                int index;
                Reference targetReference;
                // Action 1 is KeyEvent.ACTION_UP: on release the capture for this key code is
                // taken out of the table, so a capture lasts from press to release. A captured key
                // code 66, for example, is removed on its up event, and a later down event of 66
                // finds nothing.
                if (event.getAction() == 1 && (index = pointerViews.indexOfKey(event.getKeyCode())) >= 0) {
                    targetReference = (WeakReference) pointerViews.valueAt(index);
                    pointerViews.removeAt(index);
                } else {
                    targetReference = null;
                }
                // For down and repeat events, or when the up event found nothing to remove, the
                // capture is only read and stays in place.
                if (targetReference == null) {
                    targetReference = (WeakReference) pointerViews.get(event.getKeyCode());
                }
                // Any stored reference makes the result true, even when its view has since been
                // collected or detached from the window.
                if (targetReference != null) {
                    View target = (View) targetReference.get();
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList pendingViews = (ArrayList) target.getTag(2131428950);
                        if (pendingViews != null) {
                            int last = pendingViews.size() - 1;
                            if (last >= 0) {
                                StringUtils.castFailed(pendingViews.get(last));
                                throw null;
                            }
                        }
                    }
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * Routes a key event the way the platform would for the given window callback. On API 28 and
     * above it simply calls superDispatchKeyEvent on sender; below that it rebuilds the Activity
     * and Dialog order by hand so unhandled-key listeners get their turn before the final
     * KeyEvent.dispatch. A null sender returns false, and otherwise the result is true unless
     * every stage declines the event.
     */
    public static boolean dispatchKeyEventCompat(KeyEventDispatcher.Component sender, View view, Window.Callback next,
            KeyEvent event) {
        boolean handled = true;
        boolean menuHandled = false;
        if (sender == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return sender.superDispatchKeyEvent(event);
        }
        // Activities follow the platform order: onUserInteraction, the action bar's menu key hook,
        // the window's views, unhandled-key listeners on the decor view, and finally the
        // activity's own key callbacks through KeyEvent.dispatch.
        boolean isActivity = next instanceof Activity;
        KeyEvent.DispatcherState state = null;
        if (isActivity) {
            Activity activity = (Activity) next;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KeyEvent.KEYCODE_MENU, so
            // only the menu key on a window with an action bar reaches the reflective hook.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (event.getKeyCode() == 82 && actionBar != null) {
                    // The lookup runs once and is cached in static fields; an action bar class
                    // without onMenuKeyEvent leaves the method null, and the hook is skipped from
                    // then on.
                    if (!menuKeyLookupDone) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException ignored) {}
                        menuKeyLookupDone = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    if (method != null) {
                        try {
                            // A null return or an invoke failure leaves menuHandled false, so the
                            // event continues to the window as if the hook did not exist.
                            Object result = method.invoke(actionBar, event);
                            if (result != null) {
                                menuHandled = (Boolean) result;
                            }
                        } catch (IllegalAccessException | InvocationTargetException ignored) {}
                    }
                    // If the action bar consumed the menu key, the method returns true without
                    // dispatching to the window.
                    if (menuHandled) {
                        return handled;
                    }
                }
            }
            // Only an event that the window's view hierarchy did not consume goes on to the
            // unhandled listeners and then to the activity.
            if (!window.superDispatchKeyEvent(event)) {
                View decorView = window.getDecorView();
                if (!ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decorView, event)) {
                    // With no decor view the dispatcher state passed on is null; otherwise the
                    // decor view's state keeps long-press tracking consistent with its other
                    // events.
                    handled = event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : state,
                            activity);
                }
            }
            return handled;
        }
        // Dialogs mirror the activity path but first offer the event to the key listener held in
        // the private mOnKeyListener field, which is read by reflection.
        if (next instanceof Dialog) {
            Dialog dialog = (Dialog) next;
            if (!onKeyListenerLookupDone) {
                try {
                    (SearchUtilKt.onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener"))
                            .setAccessible(true);
                } catch (NoSuchFieldException ignored) {}
                onKeyListenerLookupDone = true;
            }
            Field field = SearchUtilKt.onKeyListenerField;
            DialogInterface.OnKeyListener listener;
            // If the field could not be found or read, the listener is treated as absent and the
            // window handles the event.
            if (field != null) {
                try {
                    listener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException ignored) {
                    listener = null;
                }
            } else {
                listener = null;
            }
            // A listener returning true ends dispatch with true; otherwise the window, the
            // unhandled listeners and the dialog's own callbacks are tried in that order.
            if (listener == null || !listener.onKey(dialog, event.getKeyCode(), event)) {
                Window window = dialog.getWindow();
                if (!window.superDispatchKeyEvent(event)) {
                    View decorView = window.getDecorView();
                    if (!ViewCompat.dispatchUnhandledKeyEventBeforeCallback(decorView, event)) {
                        handled = event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : state,
                                dialog);
                    }
                }
            }
            return handled;
        }
        // For any other callback the view's unhandled listeners run first, then the sender's
        // default dispatch. False comes back only when both decline, or when the view is null and
        // the sender declines.
        return (view == null || !ViewCompat.dispatchUnhandledKeyEventBeforeCallback(view, event))
                && !sender.superDispatchKeyEvent(event) ? false : handled;
    }

    /**
     * Finds the first TabItem whose selected flag is set and returns its tabType. ALL is the
     * answer when the list is null, no tab is selected, or the selected tab has a null type. For
     * tabs [CHANNELS not selected, SHOWS selected, PLAYLISTS selected] the result is SHOWS,
     * because the search stops at the first match.
     */
    public static final SearchFilter selectedTab(SearchState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        List tabs = state.tabs;
        SearchFilter tab;
        if (tabs != null) {
            Iterator iterator = ((Iterable) tabs).iterator();
            Object element;
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (!((TabItem) element).selected);
            TabItem selected = (TabItem) element;
            if (selected != null) {
                tab = selected.tabType;
                if (tab != null) {
                    return tab;
                }
            }
        }
        tab = SearchFilter.ALL;
        return tab;
    }

    /**
     * Reads the current stretch distance of an overscroll effect on API 31 and above. Older
     * effects report 0, so callers see no stretch to release.
     */
    public static float getDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31Impl.getDistance(effect);
        }
        return 0.0F;
    }

    // A 404 failure is turned into an empty success.
    public static final Result notFoundAsEmpty(Result result) {
        // Success results are rebuilt around the same value. A failure whose error is an
        // HttpException with code 404 becomes Success(null), so callers treat a missing resource
        // as an empty answer. Every other error, including other HTTP codes such as 500, is
        // rewrapped by createFailure with the label "exception".
        Intrinsics.checkNotNullParameter(result, "<this>");
        Result mapped;
        if (result instanceof Success) {
            Success success = (Success) result;
            mapped = new Success(success.getValue());
        } else {
            if (!(result instanceof Failure)) {
                // Result is matched only as Success or Failure here; any other subtype ends in
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            Throwable error = ((Failure) result).getError();
            mapped = error instanceof HttpException && ((HttpException) error).code() == 404 ? new Success(null)
                    : CommonKt.createFailure(error, "exception", error);
        }
        return mapped;
    }

    /**
     * Turns a stored backoff value into its int code: 0 gives 1 and 1 gives 2. Any other value,
     * such as 2 or -1, throws IllegalArgumentException naming the value.
     */
    public static final int intToBackoffPolicy(int value) {
        int policy = 1;
        if (value != 0) {
            if (value != 1) {
                throw new IllegalArgumentException(TextHelpers.concat("Could not convert ", value, " to BackoffPolicy"));
            }
            policy = 2;
        }
        return policy;
    }

    /**
     * Maps stored network type values one up: 0 to 1, 1 to 2, 2 to 3, 3 to 4 and 4 to 5. Value 5
     * maps to 6 only on API 30 and above; below that, as for any value outside 0 to 5, it throws.
     */
    public static final int intToNetworkType(int value) {
        int networkType = 1;
        if (value != 0) {
            if (value != 1) {
                networkType = 3;
                if (value != 2) {
                    if (value != 3) {
                        networkType = 5;
                        if (value != 4) {
                            // This point is reached only for values other than 0 through 4, so the
                            // API check decides whether 5 is accepted.
                            if (Build.VERSION.SDK_INT < 30 || value != 5) {
                                throw new IllegalArgumentException(
                                        TextHelpers.concat("Could not convert ", value, " to NetworkType"));
                            }
                            return 6;
                        }
                    } else {
                        networkType = 4;
                    }
                }
            } else {
                networkType = 2;
            }
        }
        return networkType;
    }

    /**
     * Uses the same two-value mapping as intToBackoffPolicy: 0 to 1, 1 to 2, and anything else
     * throws with the value in the message.
     */
    public static final int intToOutOfQuotaPolicy(int value) {
        int policy = 1;
        if (value != 0) {
            if (value != 1) {
                throw new IllegalArgumentException(
                        TextHelpers.concat("Could not convert ", value, " to OutOfQuotaPolicy"));
            }
            policy = 2;
        }
        return policy;
    }

    /**
     * Maps stored state values 0 to 5 onto 1 to 6 by adding one, so 3 becomes 4; values outside
     * that range throw. Each nested branch assigns the next candidate before testing, which is why
     * state is set ahead of each comparison.
     */
    public static final int intToState(int value) {
        int state = 1;
        if (value != 0) {
            if (value != 1) {
                state = 3;
                if (value != 2) {
                    if (value != 3) {
                        state = 5;
                        if (value != 4) {
                            if (value != 5) {
                                throw new IllegalArgumentException(
                                        TextHelpers.concat("Could not convert ", value, " to State"));
                            }
                            state = 6;
                        }
                    } else {
                        state = 4;
                    }
                }
            } else {
                state = 2;
            }
        }
        return state;
    }

    /**
     * Maps the position that Ordinals.ordinal gives for the value, 0 to 4, straight to the stored
     * int, so position 2 stores 2. Beyond those positions, only the raw value 6 on API 30 and
     * above is accepted and stored as 5. Everything else throws with the name from
     * StringUtils.networkTypeName.
     */
    public static final int networkTypeToInt(int networkType) {
        TextHelpers.checkEnumNotNull(networkType, "networkType");
        int ordinal = Ordinals.ordinal(networkType);
        int value;
        if (ordinal != 0) {
            value = 1;
            if (ordinal != 1) {
                value = 2;
                if (ordinal != 2) {
                    value = 3;
                    if (ordinal != 3) {
                        value = 4;
                        if (ordinal != 4) {
                            // Here networkType itself is compared, not its position, so the
                            // accepted input for stored 5 is the value 6, which is exactly what
                            // intToNetworkType produces for 5.
                            if (Build.VERSION.SDK_INT < 30 || networkType != 6) {
                                throw new IllegalArgumentException(
                                        "Could not convert " + StringUtils.networkTypeName(networkType) + " to int");
                            }
                            value = 5;
                        }
                    }
                }
            }
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Builds Headers from alternating names and values; ("Accept", " text/html ") gives one header
     * Accept: text/html. The arguments are cloned, every entry is trimmed, and each name and value
     * is validated before Headers.of sees them. Any failure, checked or not, is rethrown unchanged
     * through sneakyThrow.
     */
    public static Headers headersOf(String... namesAndValues) {
        try {
            // An odd count, such as three strings, leaves a name without a value and is rejected
            // before anything is copied.
            if (namesAndValues.length % 2 != 0) {
                throw new IllegalArgumentException("Expected alternating header names and values".toString());
            }
            // Trimming writes into the clone, so the caller's array keeps its original strings.
            String[] copy = (String[]) namesAndValues.clone();
            int length = copy.length;
            int start = 0;
            int next;
            for (int index = 0; index < length; index = next) {
                next = index + 1;
                String value = copy[index];
                // A null anywhere, whether name or value, fails the whole call.
                if (value == null) {
                    throw new IllegalArgumentException("Headers cannot be null".toString());
                }
                copy[index] = StringsKt.trim(value).toString();
            }
            // This is the index of the last name: 2 for four entries, 0 for two. For no entries
            // the progression helper returns -1, the loop is skipped and an empty Headers is
            // built.
            int last = ProgressionUtilKt.getProgressionLastElement(0, copy.length - 1, 2);
            if (last >= 0) {
                while (true) {
                    int following = start + 2;
                    String name = copy[start];
                    String value = copy[start + 1];
                    // Pairs are validated in order, so the first bad entry decides the exception
                    // and its message.
                    checkName(name);
                    checkValue(value, name);
                    if (start == last) {
                        break;
                    }
                    start = following;
                }
            }
            return Headers.of(copy);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies a pull to an overscroll effect and returns how much of deltaDistance was consumed.
     * On API 31 and above the platform's own consumed amount is returned; older versions call
     * onPull and report the whole delta as consumed.
     */
    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31Impl.onPullDistance(effect, deltaDistance, displacement);
        }
        Api21Impl.onPull(effect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Appends one search section to a lazy list scope, in this order: a heading item, a single
     * interval holding every result, an optional view-all row and a trailing spacer. Content types
     * HEADING, VIEW_ALL and SPACER, plus the per-item types from ContentTypeLambda, let the list
     * reuse compositions between items of the same kind. With an empty items list the heading and
     * spacer still appear, and the interval has size zero.
     */
    public static final void searchResultsSection(LazyListIntervalContent scope, OverviewSection resultSet,
            int headingRes, int viewAllRes, Function1 onResultClick, Function0 onViewAll) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(resultSet, "resultSet");
        Intrinsics.checkNotNullParameter(onResultClick, "onResultClick");
        ItemContentType headingType = ItemContentType.HEADING;
        HeadingContent heading = new HeadingContent(headingRes, 0);
        // Null keys mean these items are keyed by position, so a section inserted before this one
        // shifts their identities.
        scope.item(null, headingType, new ComposableLambdaImpl(-11379375, heading, true));
        List items = resultSet.items;
        int size = items.size();
        ContentTypeLambda contentType = new ContentTypeLambda(items, 8);
        ResultItemContent itemContent = new ResultItemContent(1, onResultClick, items);
        ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(-632812321, itemContent, true);
        LazyListInterval interval = new LazyListInterval(null, contentType, itemLambda);
        // The interval is added directly with the list's size instead of one item call per result,
        // so a single interval object covers all entries.
        scope.intervals.addInterval(size, interval);
        long shown = items.size();
        // The view-all row appears only when the reported total exceeds the items shown: a total
        // of 25 with 10 items shows it, while a total of 10 with 10 items does not.
        if (resultSet.total > shown) {
            ItemContentType viewAllType = ItemContentType.VIEW_ALL;
            ViewAllContent viewAll = new ViewAllContent(viewAllRes, resultSet, onViewAll);
            scope.item(null, viewAllType, new ComposableLambdaImpl(-1351566100, viewAll, true));
        }
        // The spacer content is a shared singleton lambda, so every section reuses the same
        // instance.
        scope.item(null, ItemContentType.SPACER, ComposableSingletons.spacerItem);
    }

    /**
     * Returns the int under key, or null when the key is absent. A present key whose value cannot
     * be read as an int lets getInt throw JSONException.
     */
    public static Integer getIntOrNull(String key, JSONObject object) throws JSONException {
        if (object.has(key)) {
            return object.getInt(key);
        }
        return null;
    }

    /**
     * optJSONArray yields null both for a missing key and for a value that is not an array, so
     * either case returns null. An empty array returns an empty list.
     */
    public static ArrayList getStringListOrNull(String key, JSONObject object) throws JSONException {
        JSONArray array = object.optJSONArray(key);
        if (array == null) {
            return null;
        }
        ArrayList list = new ArrayList<>(array.length());
        for (int index = 0; index < array.length(); index++) {
            list.add(array.getString(index));
        }
        return list;
    }

    /**
     * Combines an element's inline style with the global styles its ids refer to, chaining them in
     * id order. With no inline style, a single id returns the shared global instance itself,
     * several ids produce a new chained style, and no ids give null. With an inline style, that
     * same object is modified in place and returned.
     */
    public static TtmlStyle resolveStyle(TtmlStyle style, String[] styleIds, Map globalStyles) {
        int index = 0;
        if (style == null) {
            if (styleIds == null) {
                return null;
            }
            if (styleIds.length == 1) {
                // An unknown id makes get return null, so the result is null rather than an empty
                // style.
                return (TtmlStyle) globalStyles.get(styleIds[0]);
            }
            if (styleIds.length > 1) {
                TtmlStyle chained = new TtmlStyle();
                int length = styleIds.length;
                for (; index < length; index++) {
                    // Ids are chained in order, so for ids [a, b] the new style receives a's
                    // attributes and then b's; how a later attribute meets an earlier one is
                    // decided by TtmlStyle.chain.
                    chained.chain((TtmlStyle) globalStyles.get(styleIds[index]));
                }
                return chained;
            }
        } else {
            if (styleIds != null && styleIds.length == 1) {
                style.chain((TtmlStyle) globalStyles.get(styleIds[0]));
                return style;
            }
            if (styleIds != null && styleIds.length > 1) {
                int length = styleIds.length;
                for (; index < length; index++) {
                    style.chain((TtmlStyle) globalStyles.get(styleIds[index]));
                }
            }
        }
        return style;
    }

    // Rounded x goes to the high and rounded y to the low 32 bits.
    public static final long roundToIntOffset(long offset) {
        // For offset (1.6, -2.4), x rounds to 2 and y to -2. Masking y to 32 bits keeps its sign
        // bits out of the high half, giving 0x00000002FFFFFFFE.
        int x = Math.round(Offset.getX(offset));
        return Math.round(Offset.getY(offset)) & 0xffffffffL | (long) x << 32;
    }

    /**
     * Stores the owner on the view under a fixed resource-id tag; any lookup must read the same
     * id. Passing null clears the tag.
     */
    public static final void setViewTreeOwner(View view, LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(2131429080, owner);
    }

    /**
     * Serializes content URI triggers as an int count followed by each trigger's URI string and
     * descendant flag, so one trigger becomes the int 1, one UTF string and one boolean. An empty
     * set becomes a zero-length array with no count at all, which byteArrayToSetOfTriggers reads
     * back as an empty set. Errors surface unchecked through sneakyThrow.
     */
    public static final byte[] setOfTriggersToByteArray(Set triggers) {
        try {
            Intrinsics.checkNotNullParameter(triggers, "triggers");
            if (triggers.isEmpty()) {
                return new byte[0];
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            Throwable failure;
            failed: {
                ObjectOutputStream objectStream;
                try {
                    objectStream = new ObjectOutputStream(outputStream);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                try {
                    objectStream.writeInt(triggers.size());
                    // The set is cast to ContentUriTrigger elements; any other element type fails
                    // with ClassCastException during iteration.
                    for (ContentUriTrigger trigger : (Set<ContentUriTrigger>) triggers) {
                        objectStream.writeUTF(trigger.uri.toString());
                        objectStream.writeBoolean(trigger.isTriggeredForDescendants);
                    }
                } catch (Throwable error) {
                    // On a write failure the object stream is closed with the error attached, the
                    // original error is passed on, and the outer stream is closed in the failure
                    // block below.
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        try {
                            CloseableKt.closeFinally(objectStream, error);
                            throw rethrown;
                        } catch (Throwable closeError) {
                            failure = closeError;
                            break failed;
                        }
                    }
                }
                // The object stream is closed before toByteArray so that its buffered data reaches
                // outputStream; reading the bytes earlier could miss the last writes.
                try {
                    CloseableKt.closeFinally(objectStream, null);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                CloseableKt.closeFinally(outputStream, null);
                byte[] bytes = outputStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(bytes, "outputStream.toByteArray()");
                return bytes;
            }
            // On the failure path, outputStream is closed with the failure recorded before that
            // failure is rethrown.
            try {
                throw failure;
            } finally {
                CloseableKt.closeFinally(outputStream, failure);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Attaches one view observer per activity, keyed by the activity's hashCode in the shared
     * observers map. A second call for the same activity reuses the existing observer, and the
     * isTracking flag keeps the layout listener from being added twice until stopTrackingActivity
     * clears it. Each stage is skipped when CrashShieldHandler marks the class or object as
     * crashing, and caught errors go to its handleThrowable instead of propagating.
     */
    public static void startTrackingActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int hashCode = activity.hashCode();
        HashMap observers = ViewObserver.observers;
        boolean crashing = CrashShieldHandler.isObjectCrashing(ViewObserver.class);
        HashMap map = null;
        if (!crashing) {
            try {
                map = ViewObserver.observers;
            } catch (Throwable error) {
                CrashShieldHandler.handleThrowable(error, ViewObserver.class);
            }
        }
        Integer key = hashCode;
        Object observer = map.get(key);
        if (observer == null) {
            observer = new ViewObserver(activity);
            map.put(key, observer);
        }
        ViewObserver viewObserver = (ViewObserver) observer;
        if (!CrashShieldHandler.isObjectCrashing(ViewObserver.class)) {
            try {
                if (!CrashShieldHandler.isObjectCrashing(viewObserver)) {
                    try {
                        // getAndSet flips the flag and reports the old value in one atomic step,
                        // so only the first caller since the last stop adds the listener.
                        if (!viewObserver.isTracking.getAndSet(true)) {
                            View rootView = AppEventUtility.getRootView((Activity) viewObserver.activityReference.get());
                            if (rootView != null) {
                                ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.addOnGlobalLayoutListener(viewObserver);
                                    // process is called once right away, so the current layout is
                                    // handled without waiting for the first global layout
                                    // callback.
                                    viewObserver.process();
                                }
                            }
                        }
                    } catch (Throwable error) {
                        CrashShieldHandler.handleThrowable(error, viewObserver);
                    }
                }
            } catch (Throwable error) {
                CrashShieldHandler.handleThrowable(error, ViewObserver.class);
            }
        }
    }

    /**
     * Returns the position that Ordinals.ordinal gives for the state, accepting only 0 through 5.
     * The nested branches return it unchanged, so position 4 stays 4, and any other position
     * throws NoWhenBranchMatchedException.
     */
    public static final int stateToInt(int state) {
        TextHelpers.checkEnumNotNull(state, "state");
        int ordinal = Ordinals.ordinal(state);
        int value;
        if (ordinal != 0) {
            value = 1;
            if (ordinal != 1) {
                value = 2;
                if (ordinal != 2) {
                    value = 3;
                    if (ordinal != 3) {
                        value = 4;
                        if (ordinal != 4) {
                            value = 5;
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
            }
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Removes the activity's observer from the shared map and, if it was tracking, clears the flag
     * and detaches its global layout listener. Because the entry is removed first, a later
     * startTrackingActivity for the same activity builds a fresh observer. An activity that was
     * never started finds nothing and returns.
     */
    public static void stopTrackingActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int hashCode = activity.hashCode();
        HashMap observers = ViewObserver.observers;
        boolean crashing = CrashShieldHandler.isObjectCrashing(ViewObserver.class);
        HashMap map = null;
        if (!crashing) {
            try {
                map = ViewObserver.observers;
            } catch (Throwable error) {
                CrashShieldHandler.handleThrowable(error, ViewObserver.class);
            }
        }
        ViewObserver viewObserver = (ViewObserver) map.remove(Integer.valueOf(hashCode));
        if (viewObserver != null && !CrashShieldHandler.isObjectCrashing(ViewObserver.class)) {
            try {
                if (!CrashShieldHandler.isObjectCrashing(viewObserver)) {
                    try {
                        if (viewObserver.isTracking.getAndSet(false)) {
                            View rootView = AppEventUtility.getRootView((Activity) viewObserver.activityReference.get());
                            if (rootView != null) {
                                ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                                // Removal is attempted only on a live ViewTreeObserver, since a
                                // dead one rejects calls; the tracking flag has already been
                                // cleared either way.
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.removeOnGlobalLayoutListener(viewObserver);
                                }
                            }
                        }
                    } catch (Throwable error) {
                        CrashShieldHandler.handleThrowable(error, viewObserver);
                    }
                }
            } catch (Throwable error) {
                CrashShieldHandler.handleThrowable(error, ViewObserver.class);
            }
        }
    }

    /**
     * Parses ISO-8601 text with Joda-Time's general dateTimeParser. Null input and the literal
     * text "null" both give null. Text that does not parse, and anything other than an
     * IllegalInstantException, still throws.
     */
    public static final DateTime parseDateTime(String value) {
        if (value != null && !value.equals("null")) {
            DateTime time;
            try {
                time = ISODateTimeFormat.dateTimeParser().parseDateTime(value);
                Intrinsics.checkNotNull(time);
            } catch (IllegalInstantException e) {
                // The instant falls into a time zone gap, so use the start of that day.
                time = ISODateTimeFormat.dateTimeParser().parseLocalDate(value).toDateTimeAtStartOfDay();
                Intrinsics.checkNotNull(time);
            }
            return time;
        }
        return null;
    }

    /**
     * This is the lenient counterpart: any exception from DateTime.parse, including one caused by
     * bad text, is swallowed and null is returned.
     */
    public static final DateTime parseDateTimeOrNull(String value) {
        try {
            return DateTime.parse(value);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Replaces a stored work spec with newWorkSpec under the same id. A missing spec throws,
     * finished work is left untouched without error, and a switch between periodic and one-time
     * work throws. When the processor is not running the work, every scheduler cancels it first,
     * the update runs in one database transaction, and scheduling runs again afterwards. Running
     * work is updated without touching the schedulers, and the runnable is told so through
     * isEnqueued.
     */
    public static final void updateWorkImpl(Processor processor, WorkDatabase database, Configuration configuration,
            List schedulers, WorkSpec newWorkSpec, Set tags) {
        WorkSpecDao workSpecDao = database.workSpecDao();
        String workSpecId = newWorkSpec.id;
        WorkSpec oldWorkSpec = workSpecDao.getWorkSpec(workSpecId);
        if (oldWorkSpec == null) {
            throw new IllegalArgumentException(StringUtils.concat("Worker with ", workSpecId, " doesn't exist"));
        }
        if (StringUtils.isFinished(oldWorkSpec.state)) {
            return;
        }
        // XOR is true only when exactly one spec is periodic; a periodic old spec with a one-time
        // new one produces "Can't update Periodic Worker to OneTime Worker. Update operation must
        // preserve worker's type."
        if (oldWorkSpec.isPeriodic() ^ newWorkSpec.isPeriodic()) {
            throw new UnsupportedOperationException(StringBuilderKt.appendAll(new StringBuilder("Can't update ")
                    .append(oldWorkSpec.isPeriodic() ? "Periodic" : "OneTime").append(" Worker to "),
                    newWorkSpec.isPeriodic() ? "Periodic" : "OneTime",
                    " Worker. Update operation must preserve worker's type."));
        }
        boolean isEnqueued = processor.isEnqueued(workSpecId);
        if (!isEnqueued) {
            for (Scheduler scheduler : (List<Scheduler>) schedulers) {
                scheduler.cancel(workSpecId);
            }
        }
        UpdateWorkRunnable runnable = new UpdateWorkRunnable(database, newWorkSpec, oldWorkSpec, schedulers, workSpecId,
                tags, isEnqueued);
        // setTransactionSuccessful is reached only if run returns normally. An exception skips it,
        // so endTransaction rolls the update back and the exception propagates before any
        // rescheduling.
        database.beginTransaction();
        try {
            runnable.run();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Rescheduling happens after the commit, so the schedulers see the updated spec.
        if (!isEnqueued) {
            Schedulers.schedule(configuration, database, schedulers);
        }
    }

    // Walks the semantics tree depth first and reports visible, vertically scrollable nodes.
    public static final void visitScrollCaptureCandidates(SemanticsNode fromNode, int depth,
            ReferenceCallback onCandidate) {
        // Nodes are popped from the end of the vector, so among siblings the last child is
        // examined first; 16 is only the starting capacity.
        MutableVector stack = new MutableVector(new SemanticsNode[16]);
        List children = fromNode.getChildren(false, false, false);
        visit: while (true) {
            stack.addAll(stack.size, children);
            while (stack.isNotEmpty()) {
                SemanticsNode node = (SemanticsNode) stack.removeAt(stack.size - 1);
                NodeCoordinator coordinator = node.findCoordinatorToGetBounds();
                // A node without a coordinator counts as not transparent and is examined. A
                // transparent node is dropped together with its whole subtree.
                if (coordinator != null ? !coordinator.isTransparent() : true) {
                    SemanticsPropertyKey invisibleToUser = SemanticsProperties.InvisibleToUser;
                    SemanticsConfiguration config = node.unmergedConfig;
                    // Nodes marked InvisibleToUser or Disabled are skipped together with their
                    // descendants, because their children are never pushed.
                    if (!config.props.containsKey(invisibleToUser)) {
                        SemanticsPropertyKey disabled = SemanticsProperties.Disabled;
                        LinkedHashMap props = config.props;
                        if (props.containsKey(disabled)) {
                            continue;
                        }
                        NodeCoordinator boundsCoordinator = node.findCoordinatorToGetBounds();
                        Object axisRange = null;
                        if (boundsCoordinator == null) {
                            InlineClassHelperKt.throwIllegalStateException("Expected semantics node to have a coordinator.");
                            throw null;
                        }
                        IntRect bounds = androidx.compose.ui.unit.IntRectKt.roundToIntRect(LayoutCoordinatesKt.boundsInRoot(boundsCoordinator));
                        // Bounds rounded in root coordinates must have positive width and height;
                        // a node at (0, 0, 100, 0) is skipped together with its subtree.
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            Function2 scrollByOffset = (Function2) SemanticsConfigurationKt.getOrNull(config,
                                    SemanticsActions.ScrollByOffset);
                            Object value = props.get(SemanticsProperties.VerticalScrollAxisRange);
                            if (value != null) {
                                axisRange = value;
                            }
                            ScrollAxisRange range = (ScrollAxisRange) axisRange;
                            // A candidate needs a ScrollByOffset action and a vertical range whose
                            // maxValue is above 0. Such a node is reported at depth + 1, and its
                            // own subtree is searched recursively at that depth, so nested
                            // scrollers get larger depths.
                            if (scrollByOffset != null && range != null
                                    && ((Number) range.maxValue.invoke()).floatValue() > 0.0F) {
                                int childDepth = depth + 1;
                                onCandidate.invoke(new ScrollCaptureCandidate(node, childDepth, bounds, boundsCoordinator));
                                visitScrollCaptureCandidates(node, childDepth, onCandidate);
                                continue;
                            }
                            // A visible node that cannot scroll hands its children back to the
                            // outer loop, which appends them to the stack at the unchanged depth.
                            children = node.getChildren(false, false, false);
                            continue visit;
                        }
                    }
                }
            }
            // This return is reached once the stack is empty.
            return;
        }
    }

    /**
     * Shows a 6dp gap and the channel description in the channelDescription style, with its color
     * taken from a resource. There is no skip check, so it redraws whenever its parent recomposes.
     */
    public static final void ChannelDetails(ChannelResult item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        composer.startRestartGroup(1743720096);
        SpacerKt.Spacer(composer, SizeKt.height(androidx.compose.ui.Modifier.Companion, 6));
        long color = ColorResources_androidKt.colorResource(2131101125, composer, 0);
        TextStyle style = SearchTypography.channelDescription;
        TextKt.Text(item.description, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, style,
                composer, 0, 1575936, 57338);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestartLambda(item, changed, 9);
        }
    }

    /**
     * Omits the key entirely for a null value, so readers see a missing field rather than a JSON
     * null.
     */
    public static void writeValue(JSONStringer stringer, String key, Object value) throws JSONException {
        if (value != null) {
            stringer.key(key).value(value);
        }
    }

    /**
     * Skips its body only when the caller passed changed 0 and the composer allows skipping. The
     * divider takes its color from a resource and otherwise uses its defaults.
     */
    public static final void SearchDivider(int changed, Composer composer) {
        composer.startRestartGroup(-688037192);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DividerKt.Divider(null, 0.0F, ColorResources_androidKt.colorResource(2131101123, composer, 0), composer, 0, 3);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestartLambda(changed, 2);
        }
    }

    /**
     * Writes the list under key as an array of objects, each filled by the element's own write
     * method. A null list writes nothing, an empty list writes [], and any element that is not a
     * Model fails the cast.
     */
    public static void writeObjectList(JSONStringer stringer, String key, List list) throws JSONException {
        if (list != null) {
            stringer.key(key).array();
            for (Model item : (List<Model>) list) {
                stringer.object();
                item.write(stringer);
                stringer.endObject();
            }
            stringer.endArray();
        }
    }

    // Packs the first value into the high and the second into the low 32 bits.
    public static final long packInts(int first, int second) {
        // packInts(1, -1) gives 0x00000001FFFFFFFF: the mask keeps the negative second value from
        // sign-extending over the first.
        return second & 0xffffffffL | (long) first << 32;
    }

    /**
     * Follows the same null and empty rules as writeObjectList, with each string written as a
     * plain array value.
     */
    public static void writeStringList(JSONStringer stringer, String key, List list) throws JSONException {
        if (list != null) {
            stringer.key(key).array();
            for (String value : (List<String>) list) {
                stringer.value(value);
            }
            stringer.endArray();
        }
    }

    /**
     * Top-level search composable. It mirrors viewModel.uiState into remembered state and gives
     * each of the CHANNELS, SHOWS and PLAYLISTS tabs its own remembered list state and derived
     * scrolled flag. It then launches effects that react to the selected tab's scrolled flag and
     * to query changes. Remembered slots are read in a fixed order on every pass, so the tab list
     * and the order of remember calls must not change between compositions.
     */
    public static final void SearchScreen(SearchViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.startRestartGroup(-605976412);
        Unit unit = Unit.INSTANCE;
        StateFlow uiState = viewModel.uiState;
        Object initialValue = uiState.getValue();
        // The non-short-circuit | makes both changedInstance calls run every time. Each call
        // consumes a slot, and skipping one would misalign later remembered values.
        boolean flowChanged = composer.changedInstance(unit) | composer.changedInstance(uiState);
        Object collector = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (flowChanged || collector == empty) {
            // The collector block is rebuilt only when uiState changes. The producer, rebuilt only
            // when that block changes, is handed the block and the state holder, and the
            // LaunchedEffect keyed on uiState runs it.
            collector = new CollectFlowEffect(unit, uiState, null);
            composer.updateRememberedValue(collector);
        }
        Function2 collectBlock = (Function2) collector;
        Object stateHolder = composer.rememberedValue();
        if (stateHolder == empty) {
            // The state starts from the flow's current value, so the first frame has data before
            // collection begins. Structural equality stops equal values from triggering
            // recomposition.
            stateHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE);
            composer.updateRememberedValue(stateHolder);
        }
        MutableState state = (MutableState) stateHolder;
        boolean blockChanged = composer.changedInstance(collectBlock);
        Object producer = composer.rememberedValue();
        if (blockChanged || producer == empty) {
            producer = new ProduceStateEffect(collectBlock, state, null);
            composer.updateRememberedValue(producer);
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(uiState, unit, (Function2) producer, composer, 0);
        // This is the fallback list state for any selected tab without its own entry.
        LazyListState defaultListState = LazyListStateKt.rememberLazyListState(composer);
        List tabs = CollectionsKt.listOf(new SearchFilter[]{SearchFilter.CHANNELS, SearchFilter.SHOWS, SearchFilter.PLAYLISTS});
        composer.startReplaceGroup(-1637073899);
        Iterable tabIterable = (Iterable) tabs;
        int minCapacity = 16;
        int capacity;
        // mapCapacity for three tabs is well under 16, so the map starts at capacity 16.
        LinkedHashMap listStates = new LinkedHashMap<>(
                (capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tabIterable, 10))) < 16 ? 16
                        : capacity);
        for (Object element : tabIterable) {
            Object tabObject;
            Object key = tabObject = element;
            SearchFilter tab = (SearchFilter) tabObject;
            // Each rememberLazyListState call takes the next slot inside the replace group, so the
            // fixed tab order decides which state belongs to which tab across recompositions.
            listStates.put(key, LazyListStateKt.rememberLazyListState(composer));
        }
        composer.end(false);
        SearchFilter selected = selectedTab((SearchState) state.getValue());
        // ALL is not among the three keys, so selecting it, or any other missing tab, uses the
        // default list state.
        LazyListState selectedListState = (LazyListState) listStates.get(selected);
        if (selectedListState == null) {
            selectedListState = defaultListState;
        }
        composer.startReplaceGroup(-1637067855);
        Object fallback = composer.rememberedValue();
        if (fallback == empty) {
            // This derived state is remembered once and is used only when the selected tab has no
            // scrolled entry.
            fallback = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(DefaultScrolledLambda.INSTANCE);
            composer.updateRememberedValue(fallback);
        }
        State fallbackScrolled = (State) fallback;
        composer.end(false);
        composer.startReplaceGroup(-1637064900);
        int scrolledCapacity;
        LinkedHashMap scrolledStates = new LinkedHashMap<>(
                (scrolledCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tabIterable, 10))) >= 16
                        ? scrolledCapacity : minCapacity);
        for (Object element : tabIterable) {
            Object tabObject;
            Object key = tabObject = element;
            SearchFilter tab = (SearchFilter) tabObject;
            composer.startReplaceGroup(2019234333);
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Created once per tab on first composition; the lambda keeps the listStates map
                // and state holder from that composition, and later passes reuse it.
                remembered = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new DerivedScrollLambda(listStates, tab, state, 9));
                composer.updateRememberedValue(remembered);
            }
            State scrolled = (State) remembered;
            composer.end(false);
            scrolledStates.put(key, scrolled);
        }
        composer.end(false);
        State selectedScrolled = (State) scrolledStates.get(selected);
        // Calling getValue here subscribes this composable to the selected tab's derived flag, so
        // it recomposes when that flag flips.
        Boolean scrolledValue = (Boolean) (selectedScrolled != null ? selectedScrolled : fallbackScrolled).getValue();
        boolean isScrolled = scrolledValue;
        // The effect is keyed on the Boolean, so each change of the flag cancels the running
        // SearchRefreshJob and starts a new one with the new value.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(scrolledValue, new SearchRefreshJob(isScrolled, viewModel, state, null), composer, 0);
        String query = ((SearchState) state.getValue()).query;
        // This effect is keyed on the query text: a new query relaunches QueryChangedEffect with
        // every tab's list state and the default one.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(query, new QueryChangedEffect(listStates, defaultListState, null), composer, 0);
        // Method references to navigateToResult and setTab are passed as the click and tab
        // callbacks, and the selected tab's list state drives the visible list.
        SearchScaffold((SearchState) state.getValue(), selectedListState,
                new SwitchLambda(1, viewModel, SearchViewModel.class, "navigateToResult",
                "navigateToResult(Lcom/obrezo/presentation/search/SearchResultItem;)V", 0, 11),
                new ReferenceCallback(1, viewModel, SearchViewModel.class, "setTab",
                "setTab(Lcom/obrezo/presentation/search/FilterTab;)Lkotlinx/coroutines/Job;", 8, 2), composer, 8);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestartLambda(viewModel, changed, 10);
        }
    }

    /**
     * Draws a centred, half-height, full-width column with an image, a 10dp gap and a message;
     * TextAlign value 3 is Center. Like SearchDivider, it skips only when changed is 0 and
     * skipping is allowed.
     */
    public static final void EmptyState(int changed, Composer composer) {
        composer.startRestartGroup(191323976);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            Modifier modifier = SizeKt.fillMaxHeight(companion, 0.5F).then(SizeKt.FillWholeMaxWidth);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getCenterHorizontally(), composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Every inline column, row and box in this class repeats the same layout node
            // protocol. It checks the applier type, creates the node on first composition or
            // reuses it, then sets the measure policy, composition locals, key hash and modifier.
            // The key hash is written only when inserting or when the remembered one differs.
            if (!(composer.applier instanceof Applier)) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonKt.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            androidx.compose.runtime.Updater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231396, composer, 0), StringResources_androidKt.stringResource(2132083564, composer, 0),
                    null, null, null, 0.0F, null, composer, 8, 124);
            SpacerKt.Spacer(composer, SizeKt.size(companion, 10));
            String message = StringResources_androidKt.stringResource(2132083565, composer, 0);
            long color = ColorResources_androidKt.colorResource(2131101126, composer, 0);
            TextStyle style = SearchTypography.emptyMessage;
            TextKt.Text(message, null, color, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null,
                    style, composer, 0, 1572864, 65018);
            // end(true) closes the node opened by startReusableNode.
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestartLambda(changed, 3);
        }
    }

    /**
     * Renders a full-size LazyColumn over resultItems, driven by the caller's list state;
     * ResultsListContent receives the items, the click callback and the enabled flag.
     */
    public static final void ResultsList(List resultItems, LazyListState lazyListState, boolean enabled,
            Function1 onResultClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(resultItems, "resultItems");
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        composer.startRestartGroup(-1399815463);
        // changed & 0x70 forwards the caller's change bits for lazyListState, the second
        // parameter. The 6 marks the constant modifier in the first slot as static.
        LazyDslKt.LazyColumn(SizeKt.FillWholeMaxSize, lazyListState, null, false, null, null, null, false,
                new ResultsListContent(resultItems, onResultClick, enabled), composer, changed & 0x70 | 6, 252);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListRestartLambda(resultItems, lazyListState, enabled, onResultClick, changed, 2);
        }
    }

    /**
     * Draws the item image. When showOverlay is true, it stacks a box filled from a color resource
     * and an overlay icon on top of the image inside a centred Box. Each parameter gets three
     * change bits in dirty, and the second slot tracks the fixed placeholder resource id rather
     * than a parameter value.
     */
    public static final void ResultImage(String imageUrl, String contentDescription, boolean showOverlay,
            Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(1080492093);
        int dirty;
        // When the caller's bits for a slot are 0, meaning uncertain, the composer is asked. The
        // answer sets 4 (different) or 2 (same) in the first slot, and eight times that for each
        // later slot, such as 32 or 16 for the second.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(2131231727) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(contentDescription) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(showOverlay) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 0xb6db masks the force bit and the outer two bits of each of the five slots. 9362 is
        // 0x2492, which means "same" in every slot, so the body is skipped only when nothing
        // changed.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (showOverlay) {
            // Distinct replace-group keys for the two branches make a change of showOverlay
            // discard one subtree and compose the other.
            composer.startReplaceGroup(-1022267424);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (!(composer.applier instanceof Applier)) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonKt.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            androidx.compose.runtime.Updater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            int shifted = dirty >> 3;
            // dirty & 0x3fe keeps the bits of the first three slots, and (dirty >> 3) & 0x1c00
            // moves the modifier bits from slot 4 to slot 3, because ItemImage has no showOverlay
            // parameter.
            ItemImage(imageUrl, contentDescription, modifier, composer, dirty & 0x3fe | shifted & 0x1c00);
            // The background box reuses modifier, so it covers exactly the image area.
            BoxKt.Box(BackgroundKt.background(modifier, ColorResources_androidKt.colorResource(2131101124, composer, 0),
                    RectangleShapeKt.getRectangleShape()), composer, 0);
            // shifted & 0x70 moves the contentDescription bits from slot 2 to slot 1, where Image
            // expects them.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231432, composer, 0), contentDescription, null, null, null, 0.0F,
                    null, composer, shifted & 0x70 | 8, 124);
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1021838880);
            // This is the same bit mapping as in the overlay branch, since ItemImage receives the
            // same arguments.
            ItemImage(imageUrl, contentDescription, modifier, composer, dirty >> 3 & 0x1c00 | dirty & 0x3fe);
            composer.end(false);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListRestartLambda(imageUrl, contentDescription, showOverlay, modifier, changed);
        }
    }

    /**
     * Draws a centred, half-height column whose single text is the no-results message, a line
     * break, and then the query in its own color at the noResultsQuery font size. The body is
     * skipped when query is unchanged and skipping is allowed.
     */
    public static final void NoResults(String query, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(query, "query");
        composer.startRestartGroup(-1697490302);
        if ((((changed & 0xe) == 0 ? (composer.changed(query) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 0.5F)
                    .then(SizeKt.FillWholeMaxWidth);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getCenterHorizontally(), composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (!(composer.applier instanceof Applier)) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonKt.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            androidx.compose.runtime.Updater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // This replace group wraps the resource and color reads made while the annotated
            // string is built.
            composer.startReplaceGroup(2508280);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            String message = StringResources_androidKt.stringResource(2132083568, composer, 0);
            StringBuilder text = builder.text;
            text.append(message);
            text.append("\n");
            SpanStyle queryStyle = new SpanStyle(ColorResources_androidKt.colorResource(2131101128, composer, 0),
                    SearchTypography.noResultsQuery.spanStyle.getFontSize(), null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65532);
            // The span starts at the current text length, right after the newline. For a
            // 14-character message the query starts at 15, and "cats" ends up styled from 15 to 19
            // once pop sets the end.
            MutableRange range = new MutableRange(queryStyle, text.length(), 0, 12);
            ArrayList styleStack = builder.styleStack;
            styleStack.add(range);
            builder.spanStyles.add(range);
            int styleIndex = styleStack.size() - 1;
            // pop runs in finally, so the style range is closed with its end set even if the
            // append fails.
            try {
                text.append(query);
            } finally {
                builder.pop(styleIndex);
            }
            AnnotatedString annotated = builder.toAnnotatedString();
            composer.end(false);
            long color = ColorResources_androidKt.colorResource(2131101127, composer, 0);
            TextStyle style = SearchTypography.noResultsMessage;
            TextKt.Text(annotated, null, color, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0,
                    null, null, style, composer, 0, 12582912, 130554);
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new QueryRestartLambda(query, changed, 0);
        }
    }

    /**
     * Renders a LazyColumn with the default modifier and state whose items come from
     * OverviewListContent. It has no skip check, so it recomposes with its parent.
     */
    public static final void SearchOverviewList(SearchContent content, Function1 onResultClick,
            Function1 onTabSelected, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        composer.startRestartGroup(58003084);
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false,
                new OverviewListContent(content, onResultClick, onTabSelected, 14), composer, 0, 255);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TripleRestartLambda(content, onResultClick, onTabSelected, changed, 12);
        }
    }

    /**
     * Draws a full-width heading 33dp tall with 15dp horizontal padding. An inner 32dp column
     * holds the title text, and SearchDivider is drawn beneath it, both centred vertically and
     * aligned to the start. The heading is skipped when titleRes is unchanged and skipping is
     * allowed.
     */
    public static final void SectionHeading(int titleRes, Composer composer, int changed) {
        composer.startRestartGroup(763284198);
        if ((((changed & 0xe) == 0 ? (composer.changed(titleRes) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            Modifier modifier = PaddingKt.padding(SizeKt.size(fillWidth, 33), 15, 0.0F, 2);
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(center, start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The applier check is done once and reused for the inner column.
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            androidx.compose.runtime.Updater.set(composer, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            androidx.compose.runtime.Updater.set(composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonKt.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            androidx.compose.runtime.Updater.set(composer, materialized, setModifier);
            Modifier innerModifier = SizeKt.height(companion, 32).then(fillWidth);
            ColumnMeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(center, start, composer, 6);
            int innerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(composer, innerPolicy, setMeasurePolicy);
            androidx.compose.runtime.Updater.set(composer, innerLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                CommonKt.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            androidx.compose.runtime.Updater.set(composer, innerMaterialized, setModifier);
            TextKt.Text(StringResources_androidKt.stringResource(titleRes, composer, 0), null, ColorResources_androidKt.colorResource(2131101129, composer, 0),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SearchTypography.heading, composer, 0,
                    1572864, 65530);
            composer.end(true);
            // The divider is composed inside the outer column after the inner one closes, so it
            // sits below the 32dp text area.
            SearchDivider(0, composer);
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLockedComposableLambda(titleRes, changed, 1);
        }
    }

    /**
     * Draws a clickable, full-width 49dp row holding a 48dp centred column with the view-all text,
     * and a divider below it. count is passed as a string format argument, so a count of 25
     * formats textRes with "25".
     */
    public static final void ViewAllRow(int textRes, long count, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1284977667);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(textRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(count) ? 32 : 16;
        }
        // 0x2db masks the force bit and three slots. 146 is 0x92, which means "same" for textRes,
        // count and onClick, and only then can the body be skipped.
        if ((((changed & 0x380) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) & 0x2db) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            Modifier rowModifier = SizeKt.size(fillWidth, 49);
            Intrinsics.checkNotNullParameter(rowModifier, "<this>");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            Modifier clickable = ComposedModifierKt.composed(rowModifier, new ClickLambda(onClick, 5));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            androidx.compose.runtime.Updater.set(composer, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            androidx.compose.runtime.Updater.set(composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonKt.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            androidx.compose.runtime.Updater.set(composer, materialized, setModifier);
            Modifier innerModifier = SizeKt.size(fillWidth, 48);
            ColumnMeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), start, composer, 6);
            int innerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(composer, innerPolicy, setMeasurePolicy);
            androidx.compose.runtime.Updater.set(composer, innerLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                CommonKt.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            androidx.compose.runtime.Updater.set(composer, innerMaterialized, setModifier);
            TextKt.Text(StringResources_androidKt.stringResource(textRes, new Object[]{String.valueOf(count)}, composer, 0),
                    PaddingKt.padding(companion, 15, 0.0F, 2), ColorResources_androidKt.colorResource(2131101130, composer, 0), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SearchTypography.viewAll, composer, 48,
                    1572864, 65528);
            composer.end(true);
            SearchDivider(0, composer);
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ViewAllRestartLambda(textRes, count, onClick, changed);
        }
    }

    /**
     * Shows details for a PlaylistResult: its tags joined into one line, then a row with an icon
     * and a count text built from trackCount and humanReadableDuration. Both texts use the
     * showDetails style.
     */
    public static final void ShowDetails(PlaylistResult item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        composer.startRestartGroup(1864909434);
        Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        float spacing = 2;
        SpacerKt.Spacer(composer, SizeKt.height(companion, spacing));
        // Tags are joined with a spaced bullet and no limit, so [Jazz, Live] becomes "Jazz •
        // Live"; an empty list gives an empty string.
        String tags = CollectionsKt.joinToString((Iterable) item.tags, " \u2022 ", "", "", -1, "...", null);
        long color = ColorResources_androidKt.colorResource(2131101131, composer, 0);
        TextStyle style = SearchTypography.showDetails;
        TextKt.Text(tags, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 0,
                1575936, 57338);
        SpacerKt.Spacer(composer, SizeKt.height(companion, 8));
        FillElement fillWidth = SizeKt.FillWholeMaxWidth;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
        int keyHash = composer.compoundKeyHash;
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
        ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        if (!(composer.applier instanceof Applier)) {
            androidx.compose.runtime.ComposerKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Updater.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            CommonKt.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        androidx.compose.runtime.Updater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
        Painter icon = PainterResources_androidKt.painterResource(2131231391, composer, 0);
        Modifier iconModifier = PaddingKt.padding(companion, 0.0F, 0.0F, 0.0F, 5, 7);
        ImageKt.Image(icon, StringResources_androidKt.stringResource(2132083569, composer, 0), iconModifier, null, null, 0.0F, null, composer,
                392, 120);
        SpacerKt.Spacer(composer, SizeKt.width(companion, spacing));
        String countText = StringResources_androidKt.stringResource(2132083859, new Object[]{String.valueOf(item.trackCount), item.humanReadableDuration},
                composer, 0);
        // WithAlignmentLineElement aligns the count text by its first baseline inside the
        // vertically centred row.
        HorizontalAlignmentLine baseline = AlignmentLineKt.getFirstBaseline();
        TextKt.Text(countText, new WithAlignmentLineElement(baseline), ColorResources_androidKt.colorResource(2131101131, composer, 0),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 1572864, 65528);
        composer.end(true);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestartLambda(item, changed, 11);
        }
    }

    /**
     * Loads imageUrl with GlideImage, or draws a fixed placeholder painter when imageUrl is null.
     * The placeholder id also occupies the second change slot.
     */
    public static final void ItemImage(String imageUrl, String contentDescription, Modifier modifier,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(-928129164);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(2131231727) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(contentDescription) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x16db masks the force bit and four slots. 1170 is 0x492, which means "same" in each
        // slot, so skipping needs all four to be unchanged.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (imageUrl != null) {
            composer.startReplaceGroup(-657026695);
            int shifted = dirty >> 3;
            // GlideImage takes the URL, description and modifier as its first three parameters, so
            // dirty >> 3 moves the description bits from slot 2 to 1 and the modifier bits from
            // slot 3 to 2.
            GlideImageKt.GlideImage(imageUrl, contentDescription, modifier, null, null, 0.0F, null, null, composer,
                    dirty & 0xe | shifted & 0x70 | shifted & 0x380, 248);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-656870362);
            int shifted = dirty >> 3;
            // shifted & 0xe gives painterResource the placeholder slot's bits as its first slot.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231727, composer, shifted & 0xe), contentDescription, modifier,
                    null, null, 0.0F, null, composer, shifted & 0x70 | 8 | shifted & 0x380, 120);
            composer.end(false);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TripleRestartLambda(imageUrl, contentDescription, modifier, changed);
        }
    }

    /**
     * Draws one clickable result row, 80dp tall: an image, a 17dp gap, a text column with the
     * title and type-specific details, a trailing icon, and a divider below. The lock overlay is
     * shown for locked channels and locked PlaylistResult items; a ShowResult or any other type
     * never gets it.
     */
    public static final void SearchResultRow(SearchResultItem item, Function0 onClick, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        composer.startRestartGroup(-1291885677);
        // The image size comes from a dimension resource in dp and is converted to pixels before
        // the item's image string is requested; 56dp at density 3 gives 168px.
        float imageSize = PrimitiveResources_androidKt.dimensionResource(2131166400, composer, 0);
        boolean isChannel = item instanceof ChannelResult;
        boolean showOverlay = isChannel ? ((ChannelResult) item).isLocked
                : item instanceof PlaylistResult ? ((PlaylistResult) item).isLocked : false;
        Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        Modifier rowModifier = SizeKt.height(SizeKt.FillWholeMaxWidth, 80);
        Intrinsics.checkNotNullParameter(rowModifier, "<this>");
        Modifier clickable = ComposedModifierKt.composed(rowModifier, new ClickLambda(onClick, 5));
        float endPadding = 16;
        // The padding is 15dp at the start and 16dp at the end, with none at the top or bottom.
        Modifier padded = PaddingKt.padding(clickable, 15, 0.0F, endPadding, 0.0F, 10);
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 6);
        int keyHash = composer.compoundKeyHash;
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
        ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        boolean validApplier = composer.applier instanceof Applier;
        if (!validApplier) {
            androidx.compose.runtime.ComposerKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        androidx.compose.runtime.Updater.set(composer, measurePolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        androidx.compose.runtime.Updater.set(composer, localMap, setLocalMap);
        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            CommonKt.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
        androidx.compose.runtime.Updater.set(composer, materialized, setModifier);
        Modifier rowPadding = PaddingKt.padding(companion, 0.0F, 10, 0.0F, 1, 5);
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // Weight 1 with fill makes the inner row take the column's height left after the divider;
        // it also has 10dp top and 1dp bottom padding.
        Modifier weighted = rowPadding.then(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE),
                true));
        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
        int rowKeyHash = composer.compoundKeyHash;
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
        if (!validApplier) {
            androidx.compose.runtime.ComposerKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Updater.set(composer, rowPolicy, setMeasurePolicy);
        androidx.compose.runtime.Updater.set(composer, rowLocalMap, setLocalMap);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            CommonKt.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        androidx.compose.runtime.Updater.set(composer, rowMaterialized, setModifier);
        // The string getDisplayText returns for the pixel size is passed as the image URL, and the
        // content description is a format resource filled with the title.
        ResultImage(item.getDisplayText(((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).roundToPx(imageSize)),
                StringResources_androidKt.stringResource(2132083566, new Object[]{item.getTitle()}, composer, 0), showOverlay,
                SizeKt.size(companion, imageSize), composer, 0);
        SpacerKt.Spacer(composer, SizeKt.width(companion, 17));
        Modifier textModifier = app.args.BundleArgs.defaultModifier();
        ColumnMeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
        int textKeyHash = composer.compoundKeyHash;
        CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
        if (!validApplier) {
            androidx.compose.runtime.ComposerKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Updater.set(composer, textPolicy, setMeasurePolicy);
        androidx.compose.runtime.Updater.set(composer, textLocalMap, setLocalMap);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
            CommonKt.applyCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
        }
        androidx.compose.runtime.Updater.set(composer, textMaterialized, setModifier);
        SpacerKt.Spacer(composer, SizeKt.height(companion, 2));
        String title = item.getTitle();
        long titleColor = ColorResources_androidKt.colorResource(2131101132, composer, 0);
        TextStyle titleStyle = SearchTypography.itemTitle;
        TextKt.Text(title, BasicMarqueeKt.basicMarquee(companion), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 1, 0, null, titleStyle, composer, 0, 1575936, 57336);
        // Details are chosen by runtime type, checked in this order: ChannelResult uses
        // ChannelDetails, ShowResult uses PlaylistDetails, and PlaylistResult uses ShowDetails.
        if (isChannel) {
            composer.startReplaceGroup(1143037787);
            ChannelDetails((ChannelResult) item, composer, 8);
            composer.end(false);
        } else if (item instanceof ShowResult) {
            composer.startReplaceGroup(1143040188);
            PlaylistDetails((ShowResult) item, composer, 8);
            composer.end(false);
        } else if (item instanceof PlaylistResult) {
            composer.startReplaceGroup(1143042488);
            ShowDetails((PlaylistResult) item, composer, 8);
            composer.end(false);
        } else {
            // An empty replace group keeps the group structure the same for any other item type.
            composer.startReplaceGroup(1074625448);
            composer.end(false);
        }
        composer.end(true);
        // The trailing icon fills the row height after 16dp of start padding.
        ImageKt.Image(PainterResources_androidKt.painterResource(2131231364, composer, 0), "",
                SizeKt.fillMaxHeight(PaddingKt.padding(companion, endPadding, 0.0F, 0.0F, 0.0F, 14), 1.0F), null, null,
                0.0F, null, composer, 440, 120);
        // These calls close the row, compose the divider, and then close the outer column.
        composer.end(true);
        SearchDivider(0, composer);
        composer.end(true);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ClickableItemRestartLambda(item, onClick, changed, 12);
        }
    }

    /**
     * Wraps the screen in a Scaffold on a background from a color resource. The top bar composes
     * TopBarContent with the state and tab callback, and the body composes ScaffoldContent with
     * the state, both callbacks and the list state. rememberComposableLambda keeps each lambda's
     * identity across recompositions while updating the values it holds.
     */
    public static final void SearchScaffold(SearchState state, LazyListState lazyListState, Function1 onResultClick,
            Function1 onTabSelected, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        composer.startRestartGroup(-92303861);
        ScaffoldKt.Scaffold(null,
                ComposableLambdaKt.rememberComposableLambda(1284328903, new TopBarContent(15, state, onTabSelected),
                composer), null, null, null, 0, ColorResources_androidKt.colorResource(2131101122, composer, 0), 0L, null,
                ComposableLambdaKt.rememberComposableLambda(593014108,
                new ScaffoldContent(state, onResultClick, onTabSelected, lazyListState), composer), composer, 805306416,
                445);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestartLambda(state, lazyListState, onResultClick, onTabSelected, changed, 6);
        }
    }

    /**
     * Finds the index of the first selected tab, or -1 when none is selected; [false, true, true]
     * gives 1. That index goes to Widgets.FilterTabs together with a remembered selection
     * callback.
     */
    public static final void FilterTabRow(List tabs, Function1 onTabSelected, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(onTabSelected, "onTabSelected");
        composer.startRestartGroup(-1842448422);
        Iterator iterator = tabs.iterator();
        int selectedIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                selectedIndex = -1;
                break;
            }
            if (((TabItem) iterator.next()).selected) {
                break;
            }
            selectedIndex++;
        }
        composer.startReplaceGroup(2129564616);
        // The wrapper is rebuilt when the caller marks onTabSelected as different (0x20 in these
        // bits) or, when the bits are uncertain, when the composer sees a new instance. Static
        // (0x30) or same (0x10) bits keep the remembered wrapper.
        int callbackChanged = (changed & 0x70 ^ 0x30) > 32 && composer.changed(onTabSelected)
                || (changed & 0x30) == 32 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        if (callbackChanged != 0 || remembered == Composer.Companion.getEmpty()) {
            remembered = new TabSelectedLambda(6, onTabSelected);
            composer.updateRememberedValue(remembered);
        }
        Function1 onSelect = (Function1) remembered;
        composer.end(false);
        Widgets.FilterTabs(tabs, selectedIndex, onSelect, composer, 8);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabsRestartLambda(tabs, onTabSelected, changed, 0);
        }
    }

    /**
     * Shows details for a ShowResult: the tagLine, an 8dp gap, and then a credits line with
     * channelName highlighted in its own color.
     */
    public static final void PlaylistDetails(ShowResult item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "item");
        composer.startRestartGroup(1163026906);
        Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        SpacerKt.Spacer(composer, SizeKt.height(companion, 2));
        long color = ColorResources_androidKt.colorResource(2131101134, composer, 0);
        TextStyle style = SearchTypography.playlistSubtitle;
        TextKt.Text(item.tagLine, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 0, 1572864, 65530);
        SpacerKt.Spacer(composer, SizeKt.height(companion, 8));
        // Replace groups around each conditional resource read keep the slot layout stable
        // whichever branch runs.
        composer.startReplaceGroup(130989509);
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        composer.startReplaceGroup(130990678);
        String credits = null;
        String curator = item.channelName;
        String owner = item.schedule;
        String ownerCredits;
        // The credits text is the first available of three: a format using schedule and
        // channelName (empty if channelName is null) when schedule is set, otherwise a format
        // using channelName alone, otherwise a fixed string.
        if (owner == null) {
            ownerCredits = null;
        } else {
            ownerCredits = StringResources_androidKt.stringResource(2132083570, new Object[]{owner, curator == null ? "" : curator},
                    composer, 0);
        }
        composer.end(false);
        composer.startReplaceGroup(130990360);
        if (ownerCredits == null) {
            if (curator != null) {
                credits = StringResources_androidKt.stringResource(2132083572, new Object[]{curator}, composer, 0);
            }
        } else {
            credits = ownerCredits;
        }
        composer.end(false);
        composer.startReplaceGroup(130990420);
        if (credits == null) {
            credits = StringResources_androidKt.stringResource(2132083571, composer, 0);
        }
        composer.end(false);
        builder.text.append(credits);
        composer.startReplaceGroup(131003449);
        if (curator != null) {
            // The highlight covers the first occurrence of channelName in credits. Credits
            // "Mondays with Jazz Club" with channelName "Jazz Club" style the range 13 to 22.
            int highlightStart = StringsKt.indexOf(credits, curator, 0, false);
            builder.addStyle(new SpanStyle(ColorResources_androidKt.colorResource(2131101133, composer, 0), 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, 65534), highlightStart, curator.length() + highlightStart);
        }
        composer.end(false);
        AnnotatedString annotated = builder.toAnnotatedString();
        composer.end(false);
        TextKt.Text(annotated, null, ColorResources_androidKt.colorResource(2131101134, composer, 0), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, SearchTypography.playlistCredits, composer, 0, 12582912, 131066);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestartLambda(item, changed, 12);
        }
    }

    /**
     * Returns the first reason the view would not be seen, or null if there is none. It checks, in
     * order: not attached, visibility 8 (GONE), 4 (INVISIBLE) or any other non-zero value, and
     * then an alpha of exactly 0. A view with alpha 0.01 passes, and the visibility of parents is
     * not checked.
     */
    public static String getVisibilityProblem(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        if (visibility == 8) {
            return "viewGone";
        }
        if (visibility == 4) {
            return "viewInvisible";
        }
        if (visibility != 0) {
            return "viewNotVisible";
        }
        if (view.getAlpha() == 0.0F) {
            return "viewAlphaZero";
        }
        return null;
    }

    // Binary search for the interval whose start index is the closest one not above index.
    public static final int binarySearchIntervals(int index, MutableVector intervals) {
        // For interval starts [0, 5, 9] and index 7, mid 1 has start 5, below 7, so low becomes 2;
        // start 9 exceeds 7, so mid 1 is returned. For index 9, low moves to 2, the loop ends and
        // 2 is returned. With an empty vector high is -1 and 0 comes back.
        int high = intervals.size - 1;
        int low = 0;
        while (low < high) {
            int mid = (high - low) / 2 + low;
            Object[] content = intervals.content;
            int midStart = ((Interval) content[mid]).startIndex;
            if (midStart != index) {
                if (midStart >= index) {
                    high = mid - 1;
                    continue;
                }
                low = mid + 1;
                // After low moves past mid, if the next interval already starts beyond index, then
                // mid was the answer.
                if (index >= ((Interval) content[low]).startIndex) {
                    continue;
                }
            }
            low = mid;
            break;
        }
        return low;
    }

    /**
     * Sets span on [start, end) with flags 33, SPAN_EXCLUSIVE_EXCLUSIVE. It first removes spans of
     * the same class that cover exactly that range with those flags, so repeated calls replace
     * rather than stack. Spans of that class with other ranges or flags stay.
     */
    public static void replaceSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        for (Object existing : builder.getSpans(start, end, span.getClass())) {
            if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end
                    && builder.getSpanFlags(existing) == 33) {
                builder.removeSpan(existing);
            }
        }
        builder.setSpan(span, start, end, 33);
    }

    /**
     * Appends one element. A given transform's result comes first; otherwise a CharSequence or
     * null is appended as-is (StringBuilder writes null as "null"), a Character as one char, and
     * anything else through String.valueOf, so 42 appends "42".
     */
    public static void appendElement(StringBuilder builder, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
        } else if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
        } else {
            ((Appendable) builder).append((CharSequence) String.valueOf(element));
        }
    }

    /**
     * Rejects blank names such as "  " with IllegalArgumentException and runs builderAction on a
     * fresh builder to add elements. It then builds a CLASS descriptor whose element count is the
     * number of names the builder collected.
     */
    public static final SerialDescriptorImpl buildClassDescriptor(String serialName, SerialDescriptor[] typeParameters,
            Function1 builderAction) {
        if (!!StringsKt.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        }
        ClassSerialDescriptorBuilder descriptorBuilder = new ClassSerialDescriptorBuilder(serialName);
        builderAction.invoke(descriptorBuilder);
        return new SerialDescriptorImpl(serialName, StructureKind.CLASS.INSTANCE, descriptorBuilder.getElementNames$kotlinx_serialization_core().size(),
                ArraysKt.toList(typeParameters), descriptorBuilder);
    }

    /**
     * Works like buildClassDescriptor for any kind except StructureKind.CLASS, which is refused in
     * favour of the class builder. The builder lambda runs before the element count is read.
     */
    public static final SerialDescriptorImpl buildSerialDescriptor(String serialName, SerialKind kind,
            SerialDescriptor[] typeParameters, Function1 builder) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(builder, "builder");
        if (!!StringsKt.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        }
        if (!!kind.equals(StructureKind.CLASS.INSTANCE)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
                    .toString());
        }
        ClassSerialDescriptorBuilder descriptorBuilder = new ClassSerialDescriptorBuilder(serialName);
        builder.invoke(descriptorBuilder);
        return new SerialDescriptorImpl(serialName, kind, descriptorBuilder.getElementNames$kotlinx_serialization_core().size(),
                ArraysKt.toList(typeParameters), descriptorBuilder);
    }

    /**
     * Reads the format written by setOfTriggersToByteArray: an int count, then a UTF URI and a
     * boolean per trigger. A zero-length array gives an empty set. An IOException while opening,
     * reading or closing is printed and the triggers read so far are returned, so a stream cut
     * after the first of two triggers yields one. Other errors close the input stream and are
     * rethrown through sneakyThrow.
     */
    public static final LinkedHashSet byteArrayToSetOfTriggers(byte[] bytes) {
        try {
            Intrinsics.checkNotNullParameter(bytes, "bytes");
            // LinkedHashSet keeps the stored order and collapses equal triggers into one.
            LinkedHashSet triggers = new LinkedHashSet<>();
            if (bytes.length == 0) {
                return triggers;
            }
            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
            done: {
                Throwable failure;
                failed: {
                    Throwable ioFailure;
                    ioFailed: {
                        ObjectInputStream objectStream;
                        try {
                            try {
                                objectStream = new ObjectInputStream(inputStream);
                            } catch (IOException error) {
                                ioFailure = error;
                                break ioFailed;
                            }
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        try {
                            int count = objectStream.readInt();
                            for (int index = 0; index < count; index++) {
                                Uri uri = Uri.parse(objectStream.readUTF());
                                boolean triggeredForDescendants = objectStream.readBoolean();
                                Intrinsics.checkNotNullExpressionValue(uri, "uri");
                                triggers.add(new ContentUriTrigger(uri, triggeredForDescendants));
                            }
                        } catch (Throwable error) {
                            // The object stream is closed with the error attached. If the error is
                            // an IOException it is then printed and the partial set returned;
                            // otherwise it propagates after the input stream closes.
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                try {
                                    try {
                                        CloseableKt.closeFinally(objectStream, error);
                                        throw rethrown;
                                    } catch (IOException closeError) {
                                        ioFailure = closeError;
                                        break ioFailed;
                                    }
                                } catch (Throwable closeError) {
                                    failure = closeError;
                                    break failed;
                                }
                            }
                        }
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                CloseableKt.closeFinally(objectStream, null);
                                break done;
                            } catch (IOException error) {
                                ioFailure = error;
                            }
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                    }
                    try {
                        ioFailure.printStackTrace();
                        break done;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
                try {
                    throw failure;
                } finally {
                    CloseableKt.closeFinally(inputStream, failure);
                }
            }
            CloseableKt.closeFinally(inputStream, null);
            return triggers;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A header name must be non-empty and contain only characters from '!' (0x21) to '~' (0x7e),
     * so spaces, control characters and non-ASCII letters fail. For "X Y" the message reports 0x20
     * at index 1.
     */
    public static void checkName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty".toString());
        }
        int length = name.length();
        int next;
        for (int index = 0; index < length; index = next) {
            next = index + 1;
            char charAt = name.charAt(index);
            if ('!' > charAt || charAt >= '\u007f') {
                String message = Util.format("Unexpected char %#04x at %d in header name: %s", (int) charAt, index, name);
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Values may be empty and may contain tab plus characters from space to '~'; anything else
     * throws. The message includes the value unless Util.isSensitiveHeader reports the name as
     * sensitive, in which case only the character, position and name appear.
     */
    public static void checkValue(String value, String name) {
        int length = value.length();
        int next;
        for (int index = 0; index < length; index = next) {
            next = index + 1;
            char charAt = value.charAt(index);
            if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                String message = Util.format("Unexpected char %#04x at %d in %s value", (int) charAt, index, name);
                String fullMessage = Intrinsics.stringPlus(
                        Util.isSensitiveHeader(name) ? "" : Intrinsics.stringPlus(value, ": "), message);
                throw new IllegalArgumentException(fullMessage.toString());
            }
        }
    }

    /**
     * Rethrows any throwable unchanged. The unchecked cast to T is erased, so checked exceptions
     * pass without being declared. It never returns; its return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
