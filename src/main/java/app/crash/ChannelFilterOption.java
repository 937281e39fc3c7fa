package app.crash;

import app.lambda2.BorderSpec;
import app.args.BundleArgs;
import app.lambda2.ComposeDefaultHolder;
import app.lambda2.StateHolder;

import interaction.CollectEffect;
import androidx.compose.foundation.interaction.InteractionSource;

import app.ads2.AdPlayerAction;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;

import app.auth.args.AccountFormContent;
import app.auth.args.AccountFormLambda;
import app.auth.args.SwitchLambda;

import app.coroutines2.HashUtils;
import androidx.compose.foundation.text.KeyboardOptions;
import app.coroutines2.TextFieldColors;
import app.coroutines2.TextFieldComponents;

import app.lambda.ButtonLayoutLambda;
import app.lambda.ContentDensity;
import app.lambda.IconLayoutLambda;
import app.lambda.LocalProvider;
import app.lambda.Surface;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import runtime.StringUtils;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamily;

import input.TextFieldDefaults;
import input.TextFieldState;

import com.microsoft.appcenter.utils.AppCenterLog;

import app.model2.ContentPurpose;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;
import app.canvas.ColorValue;
import app.canvas.RectUtils;
import androidx.compose.ui.graphics.RectangleShapeKt;

import app.core4.LoginCompleteUseCase;

import app.core2.CodeUtils;

import auth.social.SocialIdentityStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import modifiers.ErrorIndicationElement;

import v4.ErrorSemantics;
import v4.FieldLabel;
import v4.TextFieldRestarter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.ui.unit.TextUnitKt;
import com.facebook.appevents.codeless.CodelessManager;

import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;
import compat.Holder;

import theme.Fonts;

import androidx.navigation.NavController;
import navigation.NavLookups;

import kotlin.sequences.SequencesKt;

import textlayout.TextLayoutCache;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import filters.FileKindFilter;

import com.microsoft.appcenter.utils.storage.FileManager;
import com.microsoft.appcenter.crashes.ingestion.models.StackFrame;

import com.microsoft.appcenter.ingestion.models.Device;

import androidx.compose.ui.geometry.OffsetKt;

import http.CookieParser;

import okhttp3.internal.Util;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.theme.VelocityOffset;

import pointer.PointerSample;

import callbacks.IndexingCallback;

import com.facebook.GraphRequest;

import performance.events.InvalidPerformanceEventException;
import performance.events.PerformanceEventEntity;

import app.reporting.TrackEventType;
import app.reporting.PerformanceEvent;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.compose.foundation.f_2;

import com.facebook.AccessToken;
import com.facebook.appevents.n_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChannelFilterOption {
    private static final String ERROR_DIRECTORY = "error";
    private static final String MINIDUMP_DIRECTORY = "minidump";
    private static final String NEW_MINIDUMP_SUBDIRECTORY = "new";
    private static final String PENDING_MINIDUMP_SUBDIRECTORY = "pending";
    public static File errorDir;
    public static File pendingMinidumpDir;
    public static int SCHEMA_VERSION = 2;

    public static final StateHolder rememberDefaultState(Composer composer) {
        Object[] objArr = new Object[0];
        LoginCompleteUseCase saver = StateHolder.saver;
        boolean changed = composer.changed(0);
        Object value = composer.rememberedValue();
        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new ComposeDefaultHolder(0);
            composer.updateRememberedValue(value);
        }
        return (StateHolder) n_2.o0(objArr, saver, (Function0) value, composer, 0, 4);
    }

    public static synchronized File getErrorDirectory() {
        File file = errorDir;
        // The directory is created only on first use and then cached. A directory removed later is
        // not recreated here.
        if (file == null) {
            File directory = new File(com.facebook.appevents.j.a, ERROR_DIRECTORY);
            errorDir = directory;
            String absolutePath = directory.getAbsolutePath();
            new File(absolutePath).mkdirs();
        }
        return errorDir;
    }

    public static void deleteErrorLog(UUID errorId) {
        File logFile = findLogFile(errorId, ".json");
        if (logFile != null) {
            AppCenterLog.debug("AppCenterCrashes", "Deleting error log file " + logFile.getName());
            logFile.delete();
        }
    }

    public static void setDrawableTint(Drawable drawable, int color) {
        boolean hasTint;
        // A color of 0 means no tint, so a fully transparent color clears the tint rather than
        // applying one.
        if (color != 0) {
            hasTint = true;
        } else {
            hasTint = false;
        }
        // On API 21 only, a SRC_IN color filter is used instead of the tint call.
        if (Build.VERSION.SDK_INT == 21) {
            if (hasTint) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                return;
            } else {
                drawable.setColorFilter(null);
                return;
            }
        }
        if (hasTint) {
            DrawableCompat.setTint(drawable, color);
        } else {
            DrawableCompat.setTintList(drawable, null);
        }
    }

    public static final PerformanceEvent parseEvent(PerformanceEventEntity performanceEventEntity) throws InvalidPerformanceEventException {
        Intrinsics.checkNotNullParameter(performanceEventEntity, "<this>");
        ContentPurpose.Companion.getClass();
        String label = performanceEventEntity.contentPurpose;
        Intrinsics.checkNotNullParameter(label, "label");
        ContentPurpose[] values = ContentPurpose.values();
        int length = values.length;
        ContentPurpose contentPurpose = null;
        // Labels must equal an enum label exactly, including case. An unknown content purpose is
        // reported before the action is even examined.
        for (int index = 0; index < length; index++) {
            ContentPurpose candidate = values[index];
            if (Intrinsics.areEqual(candidate.label, label)) {
                contentPurpose = candidate;
                break;
            }
        }
        if (contentPurpose != null) {
            TrackEventType.Companion.getClass();
            String label2 = performanceEventEntity.action;
            Intrinsics.checkNotNullParameter(label2, "label");
            TrackEventType[] values2 = TrackEventType.values();
            int length2 = values2.length;
            TrackEventType action = null;
            for (int index = 0; index < length2; index++) {
                TrackEventType candidate = values2[index];
                if (Intrinsics.areEqual(candidate.label, label2)) {
                    action = candidate;
                    break;
                }
            }
            if (action != null) {
                int id = performanceEventEntity.id;
                String appVersion = performanceEventEntity.appVersion;
                String audioToken = performanceEventEntity.audioToken;
                long trackId = performanceEventEntity.trackId;
                Long channelId = performanceEventEntity.channelId;
                Long playlistId = performanceEventEntity.playlistId;
                long eventTimestampMs = performanceEventEntity.eventTimestampMs;
                Long destinationTimestampMs = performanceEventEntity.destinationTimestampMs;
                long recordedAt = performanceEventEntity.recordedAt;
                return new PerformanceEvent(id, appVersion, audioToken, trackId, channelId, playlistId, contentPurpose, action, eventTimestampMs, destinationTimestampMs, recordedAt);
            }
            throw new InvalidPerformanceEventException(StringUtils.concat("Invalid action '", label2, "', unable to parse performance event"));
        }
        throw new InvalidPerformanceEventException(StringUtils.concat("Invalid content purpose type '", label, "', unable to parse performance event"));
    }

    public static final PerformanceEventEntity toEventModel(PerformanceEvent performanceEvent) {
        Intrinsics.checkNotNullParameter(performanceEvent, "<this>");
        // Enums are stored by label, so renaming a label makes earlier stored rows fail
        // parseEvent. The id is not copied, and parseEvent ignores schemaVersion.
        return new PerformanceEventEntity(performanceEvent.appVersion, performanceEvent.audioToken, performanceEvent.trackId, performanceEvent.channelId, performanceEvent.playlistId, performanceEvent.contentPurpose.label, performanceEvent.action.label, performanceEvent.eventTimestampMs, performanceEvent.destinationTimestampMs, performanceEvent.recordedAt, performanceEvent.type);
    }

    public static HashMap validateProperties(LinkedHashMap linkedHashMap) {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // The limit is checked against properties already kept, so skipped entries do not
            // count. The first entry beyond 20 ends the loop, and the skip is logged once.
            if (hashMap.size() >= 20) {
                AppCenterLog.warn("AppCenterCrashes", "HandledError : properties cannot contain more than 20 items. Skipping other properties.");
                break;
            }
            if (key != null && !key.isEmpty()) {
                if (value == null) {
                    AppCenterLog.warn("AppCenterCrashes", com.mbridge.msdk.d.c_2.k("HandledError : property '", key, "' : property value cannot be null. Property '", key, "' will be skipped."));
                } else {
                    if (key.length() > 125) {
                        AppCenterLog.warn("AppCenterCrashes", "HandledError : property '" + key + "' : property key length cannot be longer than 125 characters. Property key will be truncated.");
                        // Keys are cut to their first 125 characters. Two long keys that share
                        // those characters collide, and the later one overwrites the earlier in
                        // the map.
                        key = key.substring(0, 125);
                    }
                    if (value.length() > 125) {
                        AppCenterLog.warn("AppCenterCrashes", "HandledError : property '" + key + "' : property value cannot be longer than 125 characters. Property value will be truncated.");
                        value = value.substring(0, 125);
                    }
                    hashMap.put(key, value);
                }
            } else {
                AppCenterLog.warn("AppCenterCrashes", "HandledError : a property key cannot be null or empty. Property will be skipped.");
            }
        }
        return hashMap;
    }

    public static Modifier scrollWithState(Modifier modifier, StateHolder stateHolder) {
        return modifier.then(new f_2(stateHolder, false, null, true));
    }

    public static synchronized File getNewMinidumpSubfolder() {
        File file;
        String folderName = MINIDUMP_DIRECTORY;
        // The inner block locks the same class monitor the method already holds, so it adds no
        // further exclusion.
        synchronized (ChannelFilterOption.class) {
            // Unlike the pending folder, this path is neither cached nor created on disk.
            file = new File(new File(getErrorDirectory().getAbsolutePath(), folderName), NEW_MINIDUMP_SUBDIRECTORY);
        }
        return file;
    }

    public static synchronized File getPendingMinidumpDir() {
        File result;
        String folderName = MINIDUMP_DIRECTORY;
        synchronized (ChannelFilterOption.class) {
            // The pending folder is built and created once, then the cached File is returned on
            // every later call.
            if (pendingMinidumpDir == null) {
                File file = new File(getErrorDirectory().getAbsolutePath(), folderName);
                File pending = new File(new File(file.getPath()), PENDING_MINIDUMP_SUBDIRECTORY);
                pendingMinidumpDir = pending;
                String path = pending.getPath();
                new File(path).mkdirs();
            }
            result = pendingMinidumpDir;
        }
        return result;
    }

    public static final void EmailPasswordScreen(final SocialIdentityStatus screenState, final String emailValue, final String title, final String passwordValue, final Function1 onPasswordValueChanged, final SwitchLambda switchLambda, final AdPlayerAction adPlayerAction, Composer composer, final int changedFlags) {
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        Intrinsics.checkNotNullParameter(emailValue, "emailValue");
        Intrinsics.checkNotNullParameter(passwordValue, "passwordValue");
        Intrinsics.checkNotNullParameter(onPasswordValueChanged, "onPasswordValueChanged");
        composer.startRestartGroup(-2010712952);
        Surface.render(null, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L,
                ColorResources_androidKt.colorResource(2131099795, composer, 0), 0L,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1123178426, true, new AccountFormContent(emailValue, switchLambda, passwordValue, screenState, onPasswordValueChanged, title, adPlayerAction), composer),
                composer, 0, 12582912);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this screen with the same arguments when only this
            // scope recomposes.
            scope.block = new AccountFormLambda(screenState, emailValue, title, passwordValue, onPasswordValueChanged, switchLambda, adPlayerAction, changedFlags);
        }
    }

    // Packs two floats into one long, the first in the high 32 bits.
    public static final long packFloats(float f, float f2) {
        // The mask keeps a negative second float's sign extension from overwriting the high 32
        // bits that hold the first float.
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    public static final void IconSurface(Modifier modifier, Shape colorMode, long color, long contentColor, BorderSpec border, float elevation, ComposableLambda content, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(1412203386);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int colorModeDefault = defaultFlags & 2;
        Shape colorMode2;
        if (colorModeDefault != 0) {
            dirty |= 0x30;
            colorMode2 = colorMode;
        } else if ((changedFlags & 0x30) == 0) {
            colorMode2 = colorMode;
            dirty |= composer.changed(colorMode) ? 32 : 16;
        } else {
            colorMode2 = colorMode;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(contentColor) ? 2048 : 1024;
        }
        int dirty2 = dirty | 0x6000;
        int elevationDefault = defaultFlags & 0x20;
        if (elevationDefault != 0) {
            dirty2 = 0x36000 | dirty;
        } else if ((0x30000 & changedFlags) == 0) {
            dirty2 |= composer.changed(elevation) ? 131072 : 65536;
        }
        BorderSpec border2;
        // Skipping is allowed only when no parameter was flagged as changed and the composer
        // permits it. Otherwise defaults are resolved and the content is emitted again.
        if ((((0x180000 & changedFlags) == 0 ? dirty2 | (composer.changedInstance(content) ? 1048576 : 524288) : dirty2) & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            border2 = border;
        } else {
            composer.startDefaults();
            // When recomposition is forced and defaults are still valid, the defaults already in
            // the slot table are kept rather than recomputed.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                border2 = border;
            } else {
                if (colorModeDefault != 0) {
                    colorMode2 = RectangleShapeKt.getRectangleShape();
                }
                border2 = null;
                if (elevationDefault != 0) {
                    elevation = 0;
                }
            }
            composer.endDefaults();
            ProvidableCompositionLocal elevationLocal = ContentDensity.local;
            // Elevation accumulates down the tree. A parent providing 2dp plus an elevation of 4
            // gives 6dp to the content and to nested surfaces.
            float absoluteElevation = ((Dp) composer.consume(elevationLocal)).getValue() + elevation;
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{LocalProvider.local.provides(new ColorValue(contentColor)), elevationLocal.provides(new Dp(absoluteElevation))},
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1822160838, true, new IconLayoutLambda(modifier, colorMode2, color, absoluteElevation, border2, elevation, content, 0), composer), composer, 56);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The block must carry the resolved defaults, not the raw arguments, so a restart
            // recomposes with the same values.
            scope.block = new ButtonLayoutLambda(modifier, colorMode2, color, contentColor, border2, elevation, content, changedFlags, defaultFlags);
        }
    }

    public static final void TextFieldWithLabel(Modifier modifier, String value, Function1 onValueChange, String label, boolean singleLine, boolean enabled, boolean isError, String errorText, long textSize, long errorTextSize, KeyboardOptions keyboardOptions, TextFieldColors textFieldColors, TextFieldState textFieldState, Composer composer, int changedFlags, int changedFlags1, int defaultFlags) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        composer.startRestartGroup(459522771);
        int dirty;
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        int labelDefault = defaultFlags & 8;
        String label2;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            label2 = label;
        } else if ((changedFlags & 0x1c00) == 0) {
            label2 = label;
            dirty |= composer.changed(label) ? 2048 : 1024;
        } else {
            label2 = label;
        }
        int dirty2 = dirty | 0x6000;
        int enabledDefault = defaultFlags & 0x20;
        if (enabledDefault != 0) {
            dirty2 = 0x36000 | dirty;
        } else if ((0x70000 & changedFlags) == 0) {
            dirty2 |= composer.changed(enabled) ? 131072 : 65536;
        }
        int isErrorDefault = defaultFlags & 0x40;
        if (isErrorDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changedFlags & 0x380000) == 0) {
            dirty2 |= composer.changed(isError) ? 1048576 : 524288;
        }
        int errorTextDefault = defaultFlags & 0x80;
        String errorText2;
        if (errorTextDefault != 0) {
            dirty2 |= 0xc00000;
            errorText2 = errorText;
        } else {
            errorText2 = errorText;
            if ((changedFlags & 0x1c00000) == 0) {
                dirty2 |= composer.changed(errorText) ? 8388608 : 4194304;
            }
        }
        if ((changedFlags & 0xe000000) == 0) {
            dirty2 |= composer.changed(textSize) ? 67108864 : 33554432;
        }
        int dirty3 = dirty2 | 0x30000000;
        int keyboardOptionsDefault = defaultFlags & 0x400;
        int dirtyExtra;
        KeyboardOptions keyboardOptions2;
        if (keyboardOptionsDefault != 0) {
            dirtyExtra = changedFlags1 | 6;
            keyboardOptions2 = keyboardOptions;
        } else {
            keyboardOptions2 = keyboardOptions;
            if ((changedFlags1 & 0xe) == 0) {
                dirtyExtra = changedFlags1 | (composer.changed(keyboardOptions) ? 4 : 2);
            } else {
                dirtyExtra = changedFlags1;
            }
        }
        int colorsDefault = defaultFlags & 0x800;
        if (colorsDefault != 0) {
            dirtyExtra |= 0x30;
        } else if ((changedFlags1 & 0x70) == 0) {
            dirtyExtra |= composer.changed(textFieldColors) ? 32 : 16;
        }
        int stateDefault = defaultFlags & 0x1000;
        if (stateDefault != 0) {
            dirtyExtra |= 0x180;
        } else if ((changedFlags1 & 0x380) == 0) {
            dirtyExtra |= composer.changed(textFieldState) ? 256 : 128;
        }
        TextFieldColors textFieldColors2;
        TextFieldState textFieldState2;
        if ((dirty3 & 0x5b6db6db) == 306783378 && (dirtyExtra & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            textFieldColors2 = textFieldColors;
            textFieldState2 = textFieldState;
        } else {
            Modifier baseModifier = Modifier.Companion;
            if (labelDefault != 0) {
                label2 = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (isErrorDefault != 0) {
                isError = false;
            }
            if (errorTextDefault != 0) {
                errorText2 = null;
            }
            errorTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            if (keyboardOptionsDefault != 0) {
                keyboardOptions2 = KeyboardOptions.Companion.getDefault();
            }
            if (colorsDefault != 0) {
                textFieldColors2 = TextFieldColors.DEFAULT;
            } else {
                textFieldColors2 = textFieldColors;
            }
            if (stateDefault != 0) {
                textFieldState2 = TextFieldDefaults.DEFAULT;
            } else {
                textFieldState2 = textFieldState;
            }
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted under the expected Applier; anything else throws.
            if (!(composer.applier instanceof Applier)) {
                androidx.compose.runtime.ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created when inserting and reused otherwise, so setters below must run in
            // both cases.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Updater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on insert or when it differs from the
            // remembered value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            androidx.compose.runtime.Updater.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            long backgroundColor = ColorResources_androidKt.colorResource(enabled ? 2131099804 : 2131099806, composer, 0);
            float spacing = 4;
            Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.background(modifier, backgroundColor, RoundedCornerShapeKt.RoundedCornerShape(spacing));
            ErrorSemantics errorSemantics = ErrorSemantics.INSTANCE;
            Intrinsics.checkNotNullParameter(backgroundModifier, "<this>");
            Modifier fieldModifier = backgroundModifier.then(new ErrorIndicationElement(isError, errorSemantics));
            Holder fontHolder = Fonts.appFont;
            FontFamily fontFamily = (FontFamily) fontHolder.value;
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            long textColor = ColorResources_androidKt.colorResource(enabled ? 2131099803 : 2131099805, composer, 0);
            TextStyle textStyle = new TextStyle(textColor, textSize, fontWeight, fontFamily, 0L, 0, 0L, 16777176);
            ComposableLambda labelContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1316181587, true, new FieldLabel(label2, value, enabled, true, isError, textSize), composer);
            int shiftedExtra = dirtyExtra << 18;
            TextFieldComponents.textField(value, onValueChange, fieldModifier, enabled, false, textStyle, keyboardOptions2, textFieldColors2, false, 0, 0, textFieldState2, null, null, null, labelContent, composer,
                    dirty3 >> 3 & 0x7e | dirty3 >> 6 & 0x1c00 | shiftedExtra & 0x380000 | shiftedExtra & 0x1c00000, dirtyExtra >> 3 & 0x70 | 0x30000);
            composer.startReplaceGroup(-473855312);
            // The error text is shown below the field only in the error state.
            if (isError && errorText2 != null) {
                TextKt.Text(errorText2, androidx.compose.foundation.layout.PaddingKt.padding(modifier, 0.0F, spacing, 1), ColorResources_androidKt.colorResource(2131099807, composer, 0), errorTextSize,
                        null, fontWeight, (FontFamily) fontHolder.value, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0x30000 | dirty3 >> 21 & 0xe | dirty3 >> 18 & 0x1c00, 0, 130960);
            }
            composer.end(false);
            composer.end(true);
            singleLine = true;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextFieldRestarter(modifier, value, onValueChange, label2, singleLine, enabled, isError, errorText2, textSize, errorTextSize, keyboardOptions2, textFieldColors2, textFieldState2, changedFlags, changedFlags1, defaultFlags);
        }
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequestCompat request) {
        if (audioManager != null) {
            if (request != null) {
                // From API 26 the framework request object is abandoned; below that, the listener
                // is used.
                if (Build.VERSION.SDK_INT >= 26) {
                    AudioManagerCompat.abandonAudioFocusRequest(audioManager, request);
                } else {
                    audioManager.abandonAudioFocus(request.getOnAudioFocusChangeListener());
                }
            } else {
                throw new IllegalArgumentException("AudioFocusRequestCompat must not be null");
            }
        } else {
            throw new IllegalArgumentException("AudioManager must not be null");
        }
    }

    public static final void checkIndex(int index, List list) {
        int size = list.size();
        // The valid range is 0 to size - 1, so an empty list rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(BundleArgs.format(index, size, "Index ", " is out of bounds. The list has ", " elements."));
        }
    }

    public static final void checkRangeBounds(List list, int fromIndex, int toIndex) {
        int size = list.size();
        // The range is half-open: fromIndex equal to toIndex is an empty range, and toIndex equal
        // to size is allowed. Order is checked first, so (5, 3) reports order even on a short
        // list.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(BundleArgs.format(fromIndex, toIndex, "Indices are out of order. fromIndex (", ") is greater than toIndex (", ")."));
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(HashUtils.concat("fromIndex (", fromIndex, ") is less than 0."));
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }

    public static GraphRequest createAppIndexingRequest(String tree, AccessToken accessToken, String appId) {
        GraphRequest request;
        String requestConstant = GraphRequest.TAG;
        // The graph path is the app id followed by "/app_indexing", formatted with Locale.US so it
        // does not depend on the device locale.
        String format = String.format(Locale.US, "%s/app_indexing", Arrays.copyOf(new Object[]{appId}, 1));
        GraphRequest created = GraphRequest.newPostRequest(accessToken, format, null, null);
        Bundle bundle = created.getParameters();
        // Parameters already set on the request are kept and extended rather than replaced.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("tree", tree);
        Context context = com.facebook.FacebookSdk.getApplicationContext();
        String versionName;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            versionName = packageManager.getPackageInfo(packageName, 0).versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "{\n      val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)\n      packageInfo.versionName\n    }");
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package sends an empty app_version instead of failing the request.
            versionName = "";
        }
        bundle.putString("app_version", versionName);
        bundle.putString("platform", "android");
        bundle.putString("request_type", "app_indexing");
        // The condition compares two equal constants, so device_session_id is always added.
        if ("app_indexing".equals("app_indexing")) {
            bundle.putString("device_session_id", CodelessManager.getCurrentDeviceSessionID());
            request = created;
        } else {
            request = created;
        }
        request.setParameters(bundle);
        request.setCallback(new IndexingCallback(1));
        return created;
    }

    // Sums the distances between consecutive samples and reports whether the horizontal part is larger.
    public static final boolean isMostlyHorizontal(ArrayList points) {
        int size = points.size();
        boolean result = true;
        // Fewer than two samples give no movement to compare, and such input counts as horizontal.
        if (size < 2) {
            return true;
        }
        List distances;
        if (points.size() != 0 && points.size() != 1) {
            ArrayList deltas = new ArrayList<>();
            distances = deltas;
            Object previous = points.get(0);
            int lastIndex = CollectionsKt.getLastIndex(points);
            int index = 0;
            while (index < lastIndex) {
                index++;
                Object current = points.get(index);
                PointerSample currentSample = (PointerSample) current;
                PointerSample previousSample = (PointerSample) previous;
                // Absolute values are taken per step, so movement back and forth adds up rather
                // than cancelling out.
                long delta = OffsetKt.Offset(Math.abs(VelocityOffset.x(previousSample.change().position()) - VelocityOffset.x(currentSample.change().position())),
                        Math.abs(VelocityOffset.y(previousSample.change().position()) - VelocityOffset.y(currentSample.change().position())));
                deltas.add(new VelocityOffset(delta));
                previous = current;
            }
        } else {
            distances = EmptyList.INSTANCE;
        }
        long total;
        if (((Collection) distances).size() == 1) {
            total = ((VelocityOffset) CollectionsKt.first(distances)).packedValue;
        } else {
            if (distances.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object accumulator = CollectionsKt.first(distances);
            int lastIndex = CollectionsKt.getLastIndex(distances);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    long next = ((VelocityOffset) distances.get(index)).packedValue;
                    long sum = VelocityOffset.plus(((VelocityOffset) accumulator).packedValue, next);
                    accumulator = new VelocityOffset(sum);
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            total = ((VelocityOffset) accumulator).packedValue;
        }
        float horizontal = VelocityOffset.x(total);
        // Only a strictly smaller vertical total returns true. For samples (0,0), (3,1), (1,5) the
        // steps are (3,1) and (2,4), the total is (5,5), and this tie returns false.
        return !(VelocityOffset.y(total) < horizontal) ? false : result;
    }

    public static final MutableState rememberCollectedState(final InteractionSource interactionSource, Composer composer, final int changedFlags) {
        Object state = composer.rememberedValue();
        if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE);
            composer.updateRememberedValue(state);
        }
        final MutableState mutableState = (MutableState) state;
        boolean keyChanged = true;
        if ((((changedFlags & 14) ^ 6) <= 4 || !composer.changed(interactionSource)) && (changedFlags & 6) != 4) {
            keyChanged = false;
        }
        Object effect = composer.rememberedValue();
        // The collecting effect is rebuilt when interactionSource changes. The Boolean state
        // starts as false and keeps its value across those changes.
        if (keyChanged || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            effect = new CollectEffect(interactionSource, mutableState, null);
            composer.updateRememberedValue(effect);
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(interactionSource, (Function2) effect, composer, 0);
        return mutableState;
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        boolean needsMutate = Build.VERSION.SDK_INT < 23;
        if (drawable == null) {
            drawable = null;
        } else if (colorStateList != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        } else if (needsMutate) {
            drawable.mutate();
        }
        return drawable;
    }

    // Returns the first position in [pos, end) that is a date delimiter (or, with invert, a non-delimiter).
    public static int findDateTokenBoundary(String str, int pos, int end, boolean invert) {
        while (pos < end) {
            char charAt = str.charAt(pos);
            // Digits, letters, ':', control characters other than tab, and anything from 127 up
            // count as token characters; everything else, tab included, separates tokens. So
            // invert false stops at the first token character and invert true stops at the first
            // separator after it.
            if ((charAt < ' ' && charAt != '\t') || charAt >= 127 || (charAt <= '9' && '0' <= charAt) || (charAt <= 'z' && 'a' <= charAt) || (charAt <= 'Z' && 'A' <= charAt) || charAt == ':') {
                if (!invert) {
                    return pos;
                }
            } else if (invert) {
                return pos;
            }
            pos++;
        }
        return end;
    }

    public static final NavController findNavController(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The search walks from the view up through its parents and returns the first controller
        // found.
        Object controller = SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, NavLookups.parentOf), NavLookups.controllerOf));
        if (controller != null) {
            return (NavController) controller;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    public static TextLayoutCache obtainLayoutCache(TextLayoutCache cache, LayoutDirection layoutDirection, TextStyle textStyleSpec, Density density, FontFamily.Resolver fontResolver) {
        // The caller's cache is reused only when direction, style, density value and the identical
        // font resolver all match.
        if (cache != null && layoutDirection == cache.layoutDirection && Intrinsics.areEqual(textStyleSpec, cache.style) && density.getDensity() == cache.density.getDensity() && fontResolver == cache.fontResolver) {
            return cache;
        }
        TextLayoutCache last = TextLayoutCache.last;
        // A single static slot is shared by all callers; whichever layout was created last is the
        // one that can be reused here.
        if (last != null && layoutDirection == last.layoutDirection && Intrinsics.areEqual(textStyleSpec, last.style) && density.getDensity() == last.density.getDensity() && fontResolver == last.fontResolver) {
            return last;
        }
        TextLayoutCache created = new TextLayoutCache(layoutDirection, com.bumptech.glide.e_2.B(textStyleSpec, layoutDirection), density, fontResolver);
        TextLayoutCache.last = created;
        return created;
    }

    public static SafeFuture toFuture(Resolver resolver) {
        Completer completer = new Completer();
        // The cancellation future is set before the resolver is called, so the resolver can
        // observe it.
        completer.cancellationFuture = new ResolvableFuture();
        SafeFuture future = new SafeFuture(completer);
        completer.future = future;
        // The tag defaults to the resolver's class and is replaced only by a non-null value from
        // attachCompleter.
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            // A failure in attachCompleter completes the future exceptionally instead of
            // propagating to the caller.
            future.delegate.setException(e);
        }
        return future;
    }

    public static File getLastErrorLogFile() {
        File directory = getErrorDirectory();
        FileKindFilter filter = new FileKindFilter(4);
        boolean exists = directory.exists();
        File lastFile = null;
        if (exists) {
            File[] files = directory.listFiles(filter);
            if (files != null) {
                long lastModified = 0L;
                for (File file : files) {
                    // A strict comparison against a start of 0 means files reporting lastModified
                    // 0 are never chosen. On ties the first file listed wins, and a missing
                    // directory gives null.
                    if (file.lastModified() > lastModified) {
                        lastModified = file.lastModified();
                        lastFile = file;
                    }
                }
            }
        }
        return lastFile;
    }

    // Keeps at most 16 causes (first and last 8) and 256 frames per cause (first and last 128).
    public static com.microsoft.appcenter.crashes.ingestion.models.Exception buildExceptionInfo(Throwable throwable) {
        LinkedList causes = new LinkedList<>();
        for (; throwable != null; throwable = throwable.getCause()) {
            causes.add(throwable);
        }
        if (causes.size() > 16) {
            AppCenterLog.warn("AppCenterCrashes", "Crash causes truncated from " + causes.size() + " to 16 causes.");
            // This keeps the outermost 8 and the innermost 8 causes. With 20 causes, indices 8 to
            // 11 are removed and 16 remain.
            causes.subList(8, causes.size() - 8).clear();
        }
        Iterator iterator = causes.iterator();
        com.microsoft.appcenter.crashes.ingestion.models.Exception root = null;
        com.microsoft.appcenter.crashes.ingestion.models.Exception previous = null;
        while (iterator.hasNext()) {
            Throwable cause = (Throwable) iterator.next();
            com.microsoft.appcenter.crashes.ingestion.models.Exception info = new com.microsoft.appcenter.crashes.ingestion.models.Exception();
            info.type = cause.getClass().getName();
            info.message = cause.getMessage();
            StackTraceElement[] stackTrace = cause.getStackTrace();
            if (stackTrace.length > 256) {
                StackTraceElement[] trimmed = new StackTraceElement[256];
                System.arraycopy(stackTrace, 0, trimmed, 0, 128);
                System.arraycopy(stackTrace, stackTrace.length - 128, trimmed, 128, 128);
                // The trimmed trace is written back into the Throwable itself, so callers holding
                // the exception see the shortened trace too. With 300 frames, frames 128 to 171
                // are dropped.
                cause.setStackTrace(trimmed);
                // The log runs before stackTrace is reassigned, so it reports the original frame
                // count.
                AppCenterLog.warn("AppCenterCrashes", "Crash frames truncated from " + stackTrace.length + " to 256 frames.");
                stackTrace = trimmed;
            }
            info.frames = buildStackFrames(stackTrace);
            if (root == null) {
                root = info;
            } else {
                // The outermost throwable becomes the root, and each cause hangs below the
                // previous one as a single-element innerExceptions list. A null throwable yields
                // null.
                previous.innerExceptions = Collections.singletonList(info);
            }
            previous = info;
        }
        return root;
    }

    public static ArrayList buildStackFrames(StackTraceElement[] elements) {
        ArrayList frames = new ArrayList<>();
        for (StackTraceElement element : elements) {
            StackFrame frame = new StackFrame();
            frame.className = element.getClassName();
            frame.methodName = element.getMethodName();
            frame.lineNumber = element.getLineNumber();
            // The file name may be null and the line number negative when the runtime has no
            // source information.
            frame.fileName = element.getFileName();
            frames.add(frame);
        }
        return frames;
    }

    public static Device readDeviceInfo(File directory) {
        File[] files = directory.listFiles(new FileKindFilter(2));
        Device deviceInfo = null;
        // Only the first matching file is read. A missing file, unreadable text or bad JSON all
        // yield null, each logged differently.
        if (files != null && files.length != 0) {
            String content = FileManager.read(files[0]);
            if (content == null) {
                AppCenterLog.error("AppCenterCrashes", "Failed to read stored device info.");
                return null;
            }
            try {
                Device parsed = new Device();
                parsed.read(new JSONObject(content));
                deviceInfo = parsed;
            } catch (JSONException e) {
                AppCenterLog.error("AppCenterCrashes", "Failed to deserialize device info.", e);
            }
            return deviceInfo;
        }
        AppCenterLog.warn("AppCenterCrashes", "No stored deviceinfo file found in a minidump folder.");
        return null;
    }

    public static File findLogFile(UUID errorId, String extension) {
        // File.listFiles order is unspecified, so if several files match, any one of them may be
        // returned.
        File[] files = getErrorDirectory().listFiles(new ErrorLogFileFilter(errorId, extension));
        return files != null && files.length > 0 ? files[0] : null;
    }

    // Parses a cookie date from the first limit characters of the string, in UTC.
    public static long parseCookieDate(int limit, String input) {
        int pos = findDateTokenBoundary(input, 0, limit, false);
        Matcher matcher = CookieParser.TIME_PATTERN.matcher(input);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int end;
        // Each token is matched as a whole through the matcher region. Each field takes the first
        // token that matches it, and a later token of the same shape is tried only against the
        // patterns whose fields are still unset. Time is tried before day of month, so "12:30:00"
        // is never read as a day.
        for (; pos < limit; pos = findDateTokenBoundary(input, end, limit, false)) {
            end = findDateTokenBoundary(input, pos + 1, limit, true);
            matcher.region(pos, end);
            token: {
                if (hour == -1 && matcher.usePattern(CookieParser.TIME_PATTERN).matches()) {
                    String hourText = matcher.group(1);
                    Intrinsics.checkNotNullExpressionValue(hourText, "matcher.group(1)");
                    hour = Integer.parseInt(hourText);
                    String minuteText = matcher.group(2);
                    Intrinsics.checkNotNullExpressionValue(minuteText, "matcher.group(2)");
                    minute = Integer.parseInt(minuteText);
                    String secondText = matcher.group(3);
                    Intrinsics.checkNotNullExpressionValue(secondText, "matcher.group(3)");
                    second = Integer.parseInt(secondText);
                } else if (dayOfMonth == -1 && matcher.usePattern(CookieParser.DAY_OF_MONTH_PATTERN).matches()) {
                    String dayText = matcher.group(1);
                    Intrinsics.checkNotNullExpressionValue(dayText, "matcher.group(1)");
                    dayOfMonth = Integer.parseInt(dayText);
                } else {
                    if (month == -1) {
                        Pattern monthPattern = CookieParser.MONTH_PATTERN;
                        if (matcher.usePattern(monthPattern).matches()) {
                            String monthText = matcher.group(1);
                            Intrinsics.checkNotNullExpressionValue(monthText, "matcher.group(1)");
                            Locale locale = Locale.US;
                            Intrinsics.checkNotNullExpressionValue(locale, "US");
                            String lowerMonth = monthText.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerMonth, "this as java.lang.String).toLowerCase(locale)");
                            String patternText = monthPattern.pattern();
                            Intrinsics.checkNotNullExpressionValue(patternText, "MONTH_PATTERN.pattern()");
                            // The month number is the position of the lowercased name inside
                            // MONTH_PATTERN's own source text, divided by 4. Reordering or
                            // re-spacing that pattern therefore shifts every month value, even if
                            // the regex still matches the same names.
                            month = StringsKt.indexOf(patternText, lowerMonth, 0, false) / 4;
                            break token;
                        }
                    }
                    if (year == -1 && matcher.usePattern(CookieParser.YEAR_PATTERN).matches()) {
                        String yearText = matcher.group(1);
                        Intrinsics.checkNotNullExpressionValue(yearText, "matcher.group(1)");
                        year = Integer.parseInt(yearText);
                    }
                }
            }
            // This steps past the separator that ended the token. At the limit, end becomes limit
            // + 1, and the boundary search then returns limit, which stops the loop.
            end++;
        }
        // Two-digit years are widened: 70 to 99 become 1970 to 1999 and 0 to 69 become 2000 to
        // 2069, so "85" gives 1985 and "12" gives 2012. A three-digit year such as 150 is left
        // unchanged and fails the 1601 check below.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // Every field is required. A field that no token filled is still -1 here and fails its
        // range check with IllegalArgumentException. The day check accepts 1 to 31 for any month.
        if (year < 1601) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (1 > dayOfMonth || dayOfMonth >= 32) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        Calendar calendar = new GregorianCalendar(Util.UTC);
        // Non-lenient mode makes getTimeInMillis throw for dates that passed the range checks but
        // do not exist, such as day 31 in a 30-day month, instead of rolling into the next month.
        calendar.setLenient(false);
        // These are the java.util.Calendar field numbers YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE, SECOND and MILLISECOND.
        calendar.set(1, year);
        // Calendar.MONTH counts from 0, so the parsed month is shifted down by one.
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    public abstract void setAllCaps(boolean allCaps);

    public abstract void setEnabled(boolean enabled);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod);

    public abstract InputFilter[] getFilters(InputFilter[] filters);

    public abstract boolean isEnabled();
}
