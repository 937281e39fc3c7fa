/*
 * Bundles many unrelated one-argument callbacks into a single Function1. The constructor fixes a
 * target object and an integer kind, and invoke switches on kind to decide how to cast the
 * argument and the target and what to do with them. The kinds cover building a cached outline
 * drawing, scroll and drag delta handling, drawer navigation, reset-password and sign-up screen
 * updates, self-aware collection and map text, alignment-line propagation, input connection
 * cleanup and several small setters. Each branch reads and mutates only its own target, so callers
 * must pair every kind with the matching target and argument types.
 */
package app.lambda2;

import android.graphics.Bitmap;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.obrezo.app.ui.MainActivity;
import com.obrezo.app.ui.auth.password.RequestResetPasswordFragment;
import com.obrezo.app.ui.auth.signup.SignupEmailFragment;
import com.obrezo.app.ui.channelBrowsing.FullScreenChannelsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import app.drawcache.ContentDrawScope;
import androidx.compose.ui.draw.DrawResult;
import app.theme.SizeUtils;
import androidx.compose.ui.geometry.Rect;
import app.theme.RoundRect;
import app.theme.VelocityOffset;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.canvas.PainterSource;
import app.canvas.BitmapSource;
import app.canvas.VectorSource;
import app.canvas.EmptySource;
import app.canvas.ImageBrush;
import app.canvas.SolidBrush;
import app.canvas.BlendColorFilter;
import app.canvas.BlendModeColorFilterHelper;
import app.canvas.RectUtils;
import app.canvas.DrawBuffer;
import app.canvas.MutablePath;
import app.canvas.ImageConfig;
import app.canvas.BitmapHolder;
import androidx.compose.ui.graphics.Canvas;
import app.canvas.ColorConstants;
import androidx.viewbinding.ViewBindings;
import app.paths.MessageFormatter;
import app.channels.ChannelDtoMapper;
import app.drawscope.CanvasCache;
import app.drawscope.CanvasState;
import app.drawscope.DrawUtils;
import app.drawscope.Stroke;
import app.drawscope.DrawStyle;
import app.drawscope.DrawStyleFill;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.di.providers.PurchaseFlowHolder;
import app.ui.wrapper.TaggedWrapper;
import app.corners.CornerUtils;
import drawer.DrawerItem;
import layout.Section;
import app.contentsync.BillingClient;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import app.values.LongValue;
import app.values.ValueOwner;
import app.continuations.ContinuationHolder;
import app.coroutines.CoroutineContinuation;
import kotlinx.coroutines.BuildersKt;
import app.coroutines.CoroutineDispatchers;
import app.player.monitor.TrackPlayerStatus;
import app.player.monitor.PlayerInfoStreams;
import app.vote.PlaylistRepository;
import app.playlist.state.PlayerContextSync;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.AlignmentLine;
import app.scroll.ScrollHolder;
import androidx.compose.foundation.gestures.ScrollingLogic;
import app.resetpassword.ResetPasswordUiState;
import app.resetpassword.ResetPasswordStatus;
import app.resetpassword.EmailError;
import kotlin.reflect.KProperty;
import app.databinding.FragmentRequestResetPasswordBinding;
import app.databinding.FragmentSignupEmailBinding;
import app.databinding.SignupMethodsBinding;
import auth.social.ProviderAuthState;
import auth.social.ProviderAuthError;
import auth.social.GoogleLoading;
import auth.social.FacebookLoading;
import auth.social.AddEmailViewModel;
import app.signup.AddEmailState;
import auth.social.SocialLoginCoroutine;
import app.signup.SignupMethodsFragment;
import app.signup2.SignUpResult;
import app.signup2.SignUpSuccess;
import app.signup2.ValidSignUpInput;
import app.signup2.MissingFieldsInput;
import app.signup2.SignUpError;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.NodeCoordinator;
import kotlin.text.StringsKt;
import androidx.compose.runtime.DisposableEffectScope;
import app.observers.ValueObserver;
import app.observers.DataSource;
import app.observers.ResultSource;
import app.channels.Channel;
import logging.Logger2;
import app.liveshow.RestartLiveShowCoroutine;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.collection.MutableVector;
import app.channel.viewmodel.ChannelAvailability;
import app.platform.ListSink;
import app.platform.SingleShot;
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer;
import androidx.compose.ui.platform.InputMethodSession;
import app.text.style.FlowEmitter;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.platform.NullableInputConnectionWrapperApi21;
import app.semanticsscope.SemanticsScope;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsValue;
import app.semantics.SemanticsHolder;
import app.handles.Cursor;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * One instance always runs the same branch, because kind and target are final and set only in the
 * constructor.
 */
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Picks the branch of invoke. Values 0 through 28 have their own cases, and any other value
     * falls through to the default semantics branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, cast to a different type in each case. If it does not match
     * the kind, invoke throws ClassCastException at the cast.
     */
    public final Object target;

    public SwitchLambda(Object target, int kind) {
        // Arity one, matching the single parameter of Function1.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        // Every case casts p1 first, so a wrong argument type fails before any state is touched.
        switch (this.kind) {
            // Kind 0 builds the draw result for an outline painted with state.brush. The strategy
            // depends on whether the resolver yields a bitmap path, a rounded rectangle or an
            // empty shape.
            case 0: {
                ContentDrawScope onDrawWithContent = (ContentDrawScope) p1;
                PainterState state = (PainterState) this.target;
                float alpha = state.alpha;
                DrawResult result;
                // Drawing goes ahead only when density times alpha is non-negative and the shorter
                // side is positive. A zero-width or zero-height area, or a negative alpha, falls
                // to the skip result in the else branch.
                if (onDrawWithContent.getDensity() * alpha >= 0.0F
                        && SizeUtils.minSide(onDrawWithContent.drawContext.getSize()) > 0.0F) {
                    float strokeWidth;
                    // An alpha of exactly zero means a one-pixel hairline. Otherwise the width is
                    // density times alpha rounded up, e.g. density 2.75 and alpha 1.5 give 4.125,
                    // which becomes 5.
                    if (Float.compare(state.alpha, 0.0F) == 0) {
                        strokeWidth = 1.0F;
                    } else {
                        float alpha2 = state.alpha;
                        strokeWidth = (float) Math.ceil(onDrawWithContent.getDensity() * alpha2);
                    }
                    float minSide = SizeUtils.minSide(onDrawWithContent.drawContext.getSize());
                    float divisor = 2;
                    // Caps the stroke at half the shorter side, rounded up. For a 100 by 6 area
                    // the cap is ceil(6 / 2) = 3, so a computed width of 5 becomes 3.
                    float strokeWidth2 = Math.min(strokeWidth, (float) Math.ceil(minSide / divisor));
                    // Half the stroke is used as an inset so a stroke centred on the rectangle
                    // edge stays inside the area. With stroke 3 the top-left is (1.5, 1.5) and the
                    // size is (97, 3) for a 100 by 6 area.
                    float halfStroke = strokeWidth2 / divisor;
                    long topLeft = androidx.compose.ui.geometry.OffsetKt.Offset(halfStroke, halfStroke);
                    long size = androidx.compose.ui.geometry.SizeKt.Size(
                            SizeUtils.width(onDrawWithContent.drawContext.getSize()) - strokeWidth2,
                            SizeUtils.height(onDrawWithContent.drawContext.getSize()) - strokeWidth2);
                    // Twice the capped stroke is compared against the shorter side below and is
                    // also the stroke width used when rasterising the bitmap path.
                    float doubleStroke = strokeWidth2 * divisor;
                    // true when the stroke covers the whole area
                    boolean hasValidStroke = doubleStroke > SizeUtils.minSide(onDrawWithContent.drawContext.getSize());
                    // The resolver turns size, direction and density into one of three source
                    // kinds. The chain below handles each kind and rejects anything else.
                    PainterSource resolved = state.resolver.resolve(onDrawWithContent.drawContext.getSize(),
                            onDrawWithContent.drawContext.getLayoutDirection(), onDrawWithContent);
                    // Bitmap-source branch: the outline shape comes from an arbitrary path rather
                    // than a rectangle.
                    if (resolved instanceof BitmapSource) {
                        ImageBrush imageBrush = state.brush;
                        BitmapSource bitmapSource = (BitmapSource) resolved;
                        // When the stroke does not cover the whole area, the outline is rasterised
                        // into a cached offscreen bitmap. Otherwise the code falls through to
                        // drawing the source path directly.
                        if (!hasValidStroke) {
                            BlendColorFilter colorFilter;
                            int bitmapConfig;
                            // A solid brush is turned into a tinting color filter with blend mode
                            // 5 and an offscreen bitmap config of 1. Any other brush gets no
                            // filter and config 0, so the bitmap keeps the brush's own colors.
                            if (imageBrush instanceof SolidBrush) {
                                long color = ((SolidBrush) imageBrush).value;
                                // On API 29 and later the platform filter comes from
                                // BlendModeColorFilterHelper. Older versions use a
                                // PorterDuffColorFilter built from the ARGB color and the matching
                                // PorterDuff mode.
                                colorFilter = new BlendColorFilter(color, 5,
                                        Build.VERSION.SDK_INT >= 29
                                                ? BlendModeColorFilterHelper.INSTANCE.createFilter(color, 5)
                                                : new PorterDuffColorFilter(RectUtils.toArgb(color), RectUtils.toPorterDuffMode(5)));
                                bitmapConfig = 1;
                            } else {
                                colorFilter = null;
                                bitmapConfig = 0;
                            }
                            DrawBuffer path = bitmapSource.path;
                            Rect pathBounds = ((MutablePath) path).getBounds();
                            // The cache is created lazily on first use and then kept on the state,
                            // so later draws reuse its path, bitmap and canvas instead of
                            // allocating them again.
                            if (state.cache == null) {
                                state.cache = new PainterCache();
                            }
                            PainterCache cache = state.cache;
                            Intrinsics.checkNotNull(cache);
                            DrawBuffer drawBuffer = cache.path;
                            if (drawBuffer == null) {
                                drawBuffer = RectUtils.createPath();
                                cache.path = drawBuffer;
                            }
                            MutablePath mutablePath = (MutablePath) drawBuffer;
                            // Reset before refilling; without it, geometry from earlier frames
                            // would accumulate in the reused path.
                            mutablePath.reset();
                            MessageFormatter.addRect(drawBuffer, pathBounds);
                            // The cached path ends up holding the bounds rectangle combined with
                            // the source path using operation 0.
                            mutablePath.addPath(mutablePath, path, 0);
                            ObjectRef objectRef = new ObjectRef();
                            // The bitmap size is the path bounds rounded up to whole pixels and
                            // packed into one long, width in the high 32 bits and height in the
                            // low 32. Bounds of 10.2 by 4.0 give 11 by 4.
                            long bitmapSize = ChannelDtoMapper.intSize((int) (float) Math.ceil(pathBounds.getWidth()),
                                    (int) (float) Math.ceil(pathBounds.getHeight()));
                            PainterCache cache2 = state.cache;
                            Intrinsics.checkNotNull(cache2);
                            BitmapHolder bitmap = cache2.bitmapCache;
                            Canvas canvas = cache2.canvas;
                            ImageConfig config;
                            if (bitmap != null) {
                                config = new ImageConfig(bitmap.getConfig());
                            } else {
                                config = null;
                            }
                            // the cached bitmap is only reused when its config fits
                            boolean configMatches = false;
                            // If there is no bitmap, or its config is not 0, the cached config
                            // must equal the wanted one. A cached config of 0 is accepted for
                            // either wanted config. For example, cached 1 with wanted 0 does not
                            // match, while cached 0 with wanted 1 does.
                            if (config == null ? true : !ImageConfig.equalsImpl(config.value, 0)) {
                                ImageConfig config2;
                                if (bitmap != null) {
                                    config2 = new ImageConfig(bitmap.getConfig());
                                } else {
                                    config2 = null;
                                }
                                if (config2 != null && bitmapConfig == config2.value) {
                                    configMatches = true;
                                }
                            } else {
                                configMatches = true;
                            }
                            // The labelled block keeps the cached bitmap and canvas only if both
                            // exist, neither side of the draw area exceeds the bitmap, and the
                            // config matches. Otherwise a new bitmap of the packed size and a
                            // canvas on it replace the cached pair.
                            reuseBitmap: {
                                if (bitmap != null && canvas != null) {
                                    float width = SizeUtils.width(onDrawWithContent.drawContext.getSize());
                                    Bitmap androidBitmap = bitmap.bitmap;
                                    if (!(width > androidBitmap.getWidth())
                                            && !(SizeUtils.height(onDrawWithContent.drawContext.getSize()) > androidBitmap.getHeight())
                                            && configMatches) {
                                        break reuseBitmap;
                                    }
                                }
                                // Unpacks the width from the high 32 bits and the height from the
                                // low 32 bits of the packed size.
                                bitmap = RectUtils.createBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), bitmapConfig);
                                cache2.bitmapCache = bitmap;
                                canvas = RectUtils.createCanvas(bitmap);
                                cache2.canvas = canvas;
                            }
                            // The draw-scope wrapper for the offscreen canvas is also created once
                            // and kept in the cache.
                            CanvasCache canvasCache = cache2.canvasCache;
                            if (canvasCache == null) {
                                canvasCache = new CanvasCache();
                                cache2.canvasCache = canvasCache;
                            }
                            long floatSize = ChannelDtoMapper.toFloatSize(bitmapSize);
                            LayoutDirection layoutDirection = onDrawWithContent.drawContext.getLayoutDirection();
                            CanvasState canvasState = canvasCache.state;
                            Density density = canvasState.density;
                            LayoutDirection previousLayout = canvasState.layout;
                            Canvas previousCanvas = canvasState.canvas;
                            long previousSize = canvasState.size;
                            canvasState.density = onDrawWithContent;
                            canvasState.layout = layoutDirection;
                            canvasState.canvas = canvas;
                            canvasState.size = floatSize;
                            canvas.save();
                            // Fills the whole offscreen area with ColorConstants.BLACK before the
                            // outline is drawn over it.
                            DrawUtils.drawRect(canvasCache, ColorConstants.BLACK, floatSize, 0.0F, null, 58);
                            // Shifting by minus the bounds origin maps the path's top-left corner
                            // onto bitmap pixel (0, 0). Every exit path below undoes this
                            // translate.
                            float offsetX = -pathBounds.left;
                            float offsetY = -pathBounds.top;
                            PurchaseFlowHolder purchaseFlowHolder = canvasCache.owner;
                            ((TaggedWrapper) purchaseFlowHolder.first).translate(offsetX, offsetY);
                            float scaleX;
                            float scaleY;
                            long rotation;
                            long positionMillis;
                            try {
                                // Strokes the source path with twice the capped width. Then it
                                // computes scale factors of (size + 1) / size for each axis, e.g.
                                // a width of 11 gives 12 / 11, about 1.09.
                                DrawUtils.drawImage(canvasCache, bitmapSource.path, imageBrush, 0.0F,
                                        new Stroke(0, 0, doubleStroke, 0.0F, 30), 52);
                                float width = SizeUtils.width(canvasCache.getSize());
                                float one = 1;
                                scaleX = (width + one) / SizeUtils.width(canvasCache.getSize());
                                scaleY = (SizeUtils.height(canvasCache.getSize()) + one) / SizeUtils.height(canvasCache.getSize());
                                rotation = canvasCache.getRotation();
                                positionMillis = purchaseFlowHolder.getPositionMillis();
                                // The saved state and the position captured just before are
                                // restored after the second draw, whether that draw succeeds or
                                // fails.
                                purchaseFlowHolder.getPlayerState().save();
                            } catch (Throwable th) {
                                ((TaggedWrapper) purchaseFlowHolder.first).translate(-offsetX, -offsetY);
                                throw rethrow(th);
                            }
                            try {
                                ((TaggedWrapper) purchaseFlowHolder.first).translateBy(scaleX, scaleY, rotation);
                                DrawUtils.drawImage(canvasCache, drawBuffer, imageBrush, 0.0F, null, 28);
                            } catch (Throwable th) {
                                // The inner rethrow always throws, so the outer catch always runs
                                // afterwards. The translate is undone even when restoring the
                                // saved state itself fails.
                                try {
                                    purchaseFlowHolder.getPlayerState().restore();
                                    purchaseFlowHolder.setPositionMillis(positionMillis);
                                    throw rethrow(th);
                                } catch (Throwable th2) {
                                    ((TaggedWrapper) purchaseFlowHolder.first).translate(-offsetX, -offsetY);
                                    throw rethrow(th2);
                                }
                            }
                            // Success path: restore the saved state and position. Only a failure
                            // here triggers the extra translate undo in the catch.
                            try {
                                purchaseFlowHolder.getPlayerState().restore();
                                purchaseFlowHolder.setPositionMillis(positionMillis);
                            } catch (Throwable th) {
                                ((TaggedWrapper) purchaseFlowHolder.first).translate(-offsetX, -offsetY);
                                throw rethrow(th);
                            }
                            ((TaggedWrapper) purchaseFlowHolder.first).translate(-offsetX, -offsetY);
                            canvas.restore();
                            canvasState.density = density;
                            canvasState.layout = previousLayout;
                            canvasState.canvas = previousCanvas;
                            canvasState.size = previousSize;
                            // Hints the platform bitmap to prepare for drawing now that its pixels
                            // are final.
                            bitmap.bitmap.prepareToDraw();
                            // The bitmap is handed to the draw action through an ObjectRef holder
                            // together with the bounds, packed size and optional filter.
                            objectRef.element = bitmap;
                            return onDrawWithContent.drawWith(new ImageDrawAction(pathBounds, objectRef, bitmapSize, colorFilter, 0));
                        }
                        // The stroke covers the whole area here, so the source path is drawn
                        // directly and no bitmap is used.
                        result = onDrawWithContent.drawWith(new VectorPathAction(0, bitmapSource, imageBrush));
                    } else if (resolved instanceof VectorSource) {
                        ImageBrush imageBrush2 = state.brush;
                        RoundRect painter = ((VectorSource) resolved).painter;
                        // When com.bumptech.glide.c_2.r accepts the painter, the draw action gets
                        // the top-left radius, inset, stroke and the precomputed top-left and size
                        // rather than a built path.
                        if (com.bumptech.glide.c_2.r(painter)) {
                            long topLeftRadius = painter.topLeft;
                            Stroke stroke = new Stroke(0, 0, strokeWidth2, 0.0F, 30);
                            result = onDrawWithContent.drawWith(new VectorDrawAction(hasValidStroke, imageBrush2, topLeftRadius,
                                    halfStroke, strokeWidth2, topLeft, size, stroke));
                        } else {
                            // Otherwise the outline goes through the same lazily created cached
                            // path as the bitmap branch.
                            if (state.cache == null) {
                                state.cache = new PainterCache();
                            }
                            PainterCache cache3 = state.cache;
                            Intrinsics.checkNotNull(cache3);
                            DrawBuffer drawBuffer3 = cache3.path;
                            if (drawBuffer3 == null) {
                                drawBuffer3 = RectUtils.createPath();
                                cache3.path = drawBuffer3;
                            }
                            MutablePath mutablePath2 = (MutablePath) drawBuffer3;
                            mutablePath2.reset();
                            MessageFormatter.addRoundRect(mutablePath2, painter);
                            // When the stroke does not cover the area, an inner rounded rectangle
                            // is added, inset by the stroke on every side with each corner radius
                            // deflated by the stroke. For a 100 by 40 painter with stroke 3, its
                            // corners are (3, 3) and (97, 37).
                            if (!hasValidStroke) {
                                MutablePath clipPath2 = RectUtils.createPath();
                                float width2 = painter.getWidth() - strokeWidth2;
                                float height = painter.getHeight() - strokeWidth2;
                                MessageFormatter.addRoundRect(clipPath2, new RoundRect(strokeWidth2, strokeWidth2, width2, height,
                                        CornerUtils.deflateOffset(painter.topLeft, strokeWidth2),
                                        CornerUtils.deflateOffset(painter.topRight, strokeWidth2),
                                        CornerUtils.deflateOffset(painter.bottomRight, strokeWidth2),
                                        CornerUtils.deflateOffset(painter.bottomLeft, strokeWidth2)));
                                // Combines the cached path with the inner rectangle using
                                // operation 0, then draws the result.
                                mutablePath2.addPath(mutablePath2, clipPath2, 0);
                            }
                            result = onDrawWithContent.drawWith(new VectorPathAction(1, mutablePath2, imageBrush2));
                        }
                    } else {
                        // Any source other than the three known kinds throws
                        // NoWhenBranchMatchedException.
                        if (!(resolved instanceof EmptySource)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ImageBrush imageBrush3 = state.brush;
                        // If the stroke covers the area, the whole area is filled from origin 0 at
                        // full size. Otherwise an inset rectangle is stroked, using the
                        // half-stroke top-left and the shrunken size.
                        long pack = hasValidStroke ? 0L : topLeft;
                        long size2 = hasValidStroke ? onDrawWithContent.drawContext.getSize() : size;
                        DrawStyle stroke = hasValidStroke ? DrawStyleFill.INSTANCE : new Stroke(0, 0, strokeWidth2, 0.0F, 30);
                        result = onDrawWithContent.drawWith(new EmptyDrawAction(imageBrush3, pack, size2, stroke));
                    }
                } else {
                    // Empty area or negative scaled alpha: the shared skip decision is returned
                    // and nothing is drawn.
                    result = onDrawWithContent.drawWith(SkipDecision.skip);
                }
                return result;
            }
            // Kind 1 runs onClick only while the node is enabled. The tap position plays no part
            // in the decision, and Unit is returned either way.
            case 1: {
                long packedValue = ((VelocityOffset) p1).packedValue;
                androidx.compose.foundation.AbstractClickableNode clickable = (androidx.compose.foundation.ClickableNode) this.target;
                if (clickable.enabled) {
                    clickable.onClick.invoke();
                }
                return Unit.INSTANCE;
            }
            // Kind 2 applies a scroll delta to an integer scroll position while keeping the
            // sub-pixel remainder in accumulator. It returns how much of the delta was used.
            case 2: {
                float delta = ((Number) p1).floatValue();
                androidx.compose.foundation.ScrollState connection = (androidx.compose.foundation.ScrollState) this.target;
                // Example: value 10, accumulator 0.3 and delta 2.4 give wanted 12.7. Within a max
                // of 100 it is unchanged, consumed is 2.7, the value becomes 13 and the
                // accumulator becomes -0.3.
                float wanted = connection.value.getIntValue() + delta + connection.accumulator;
                float coerced = kotlin.ranges.RangesKt.coerceIn(wanted, 0.0F, connection.maxValue.getIntValue());
                boolean clamped = !(wanted == coerced);
                ParcelableSnapshotMutableIntState valueState = connection.value;
                float consumed = coerced - valueState.getIntValue();
                int round = Math.round(consumed);
                valueState.setIntValue(valueState.getIntValue() + round);
                // keep the fractional part for the next delta
                connection.accumulator = consumed - round;
                // Unclamped deltas report the full input. Clamped ones report only what moved,
                // e.g. value 98, max 100 and delta 5 return 2.
                return clamped ? consumed : delta;
            }
            // Kind 3 maps a drawer item to a section and navigates there. Items with ordinals
            // other than 0, 2, 4 and 5 return at once, without closing the drawer.
            case 3: {
                DrawerItem drawerItem = (DrawerItem) p1;
                int ordinal = drawerItem.ordinal();
                Section section;
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                return Unit.INSTANCE;
                            }
                            section = Section.Settings;
                        } else {
                            section = Section.Premium;
                        }
                    } else {
                        section = Section.Likes;
                    }
                } else {
                    section = Section.Channels;
                }
                BillingClient billingClient = (BillingClient) this.target;
                // The drawer may be absent; when present it closes without animation before
                // navigating.
                DrawerLayout drawerLayout = (DrawerLayout) billingClient.cache;
                if (drawerLayout != null) {
                    drawerLayout.closeDrawers(false);
                }
                MainActivity mainActivity = (MainActivity) billingClient.owner;
                int destinationId;
                // Each section ordinal maps to a fixed destination id. Any ordinal above 6 returns
                // without navigating.
                switch (section.ordinal()) {
                    case 0:
                        destinationId = 2131427674;
                        break;
                    case 1:
                        destinationId = 2131428657;
                        break;
                    case 2:
                        destinationId = 2131428841;
                        break;
                    case 3:
                        destinationId = 2131428668;
                        break;
                    case 4:
                        destinationId = 2131428144;
                        break;
                    case 5:
                        destinationId = 2131428809;
                        break;
                    case 6:
                        destinationId = 2131428507;
                        break;
                    default:
                        return Unit.INSTANCE;
                }
                NavDestination currentDestination = mainActivity.getNavController().getCurrentDestination();
                // Navigation happens only when the destination differs from the current one, so
                // choosing the screen already shown does nothing. It also happens when no
                // destination is current yet.
                if (currentDestination == null || destinationId != currentDestination.getId()) {
                    // Only the ordinal-0 destination gets options that pop the back stack up to
                    // and including itself, with default animations. Every other destination
                    // navigates with null options.
                    NavOptions navOptions = destinationId == 2131427674
                            ? new NavOptions(false, false, 2131427674, true, false, -1, -1, -1, -1) : null;
                    mainActivity.getNavController().navigate(destinationId, null, navOptions);
                }
                return Unit.INSTANCE;
            }
            // Kind 4 wraps the packed offset in a LongValue and publishes it through the target's
            // state holder.
            case 4: {
                long packedValue = ((VelocityOffset) p1).packedValue;
                LongValue state2 = new LongValue(packedValue);
                ((ValueOwner) this.target).state.setValue(state2);
                return Unit.INSTANCE;
            }
            // Kind 5 resumes the waiting continuation with the throwable, if there is one, and
            // always clears the reference. A second call then finds null and does nothing, so the
            // continuation is never resumed twice.
            case 5: {
                Throwable th6 = (Throwable) p1;
                ContinuationHolder continuationHolder = (ContinuationHolder) this.target;
                CoroutineContinuation coroutineContinuation = continuationHolder.continuation;
                if (coroutineContinuation != null) {
                    coroutineContinuation.resumeWithException(th6);
                }
                continuationHolder.continuation = null;
                return Unit.INSTANCE;
            }
            // Kind 6 hands the new player status to PlayerContextSync on the repository's
            // view-model scope and returns without waiting for it.
            case 6: {
                TrackPlayerStatus trackPlayerStatus = (TrackPlayerStatus) p1;
                app.playlist.state.PlaylistRepository playlistRepository = (app.playlist.state.PlaylistRepository) this.target;
                BuildersKt.launch(ViewModelKt.getViewModelScope(playlistRepository), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new PlayerContextSync(playlistRepository, trackPlayerStatus, null));
                return Unit.INSTANCE;
            }
            // Kind 7 stores the given scroll scope as the seek helper's config.
            case 7: {
                ScrollScope otherState = (ScrollScope) p1;
                ((ScrollHolder) this.target).seekHelper.config = otherState;
                return Unit.INSTANCE;
            }
            // Kind 8 runs applyOffset with the target's own config and bounds and returns the
            // resulting offset wrapped again.
            case 8: {
                long packedValue2 = ((VelocityOffset) p1).packedValue;
                ScrollingLogic seekHelper2 = (ScrollingLogic) this.target;
                long packedValue3 = ScrollingLogic.applyOffset(seekHelper2, seekHelper2.config, packedValue2, seekHelper2.bounds);
                return new VelocityOffset(packedValue3);
            }
            // Kind 9 renders the reset-password state. While loading, the button is hidden and the
            // indicator shown; for any other state it is the reverse.
            case 9: {
                ResetPasswordUiState resetPasswordUiState = (ResetPasswordUiState) p1;
                Intrinsics.checkNotNull(resetPasswordUiState);
                RequestResetPasswordFragment requestResetPasswordFragment = (RequestResetPasswordFragment) this.target;
                KProperty[] kPropertyArr = RequestResetPasswordFragment.bindingProperties;
                KProperty property = kPropertyArr[0];
                delegates.BindingDelegate purchaseFlowHolder2 = requestResetPasswordFragment.binding$delegate;
                FragmentRequestResetPasswordBinding binding =
                        (FragmentRequestResetPasswordBinding) purchaseFlowHolder2.getValue(requestResetPasswordFragment, property);
                if (resetPasswordUiState.equals(ResetPasswordStatus.LOADING)) {
                    View view = binding.resetPassButton;
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE; GONE also frees the view's
                    // layout space.
                    view.setVisibility(8);
                    View loadingIndicator = binding.loadingIndicator;
                    loadingIndicator.setVisibility(0);
                } else {
                    View view2 = binding.resetPassButton;
                    view2.setVisibility(0);
                    View loadingIndicator2 = binding.loadingIndicator;
                    loadingIndicator2.setVisibility(8);
                }
                FragmentRequestResetPasswordBinding binding2 =
                        (FragmentRequestResetPasswordBinding) purchaseFlowHolder2.getValue(requestResetPasswordFragment, kPropertyArr[0]);
                // Only an email error shows the error text, taken from a string resource. Any
                // other state hides it.
                if (resetPasswordUiState instanceof EmailError) {
                    binding2.emailErrorTextView.setText(requestResetPasswordFragment.getString(2132082907));
                    View emailErrorTextView = binding2.emailErrorTextView;
                    emailErrorTextView.setVisibility(0);
                } else {
                    View emailErrorTextView2 = binding2.emailErrorTextView;
                    emailErrorTextView2.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            // Kind 10 renders the social sign-up state. Each loading flag is on only for its own
            // provider's loading object.
            case 10: {
                ProviderAuthState state3 = (ProviderAuthState) p1;
                Intrinsics.checkNotNull(state3);
                SignupMethodsFragment signupMethodsFragment = (SignupMethodsFragment) this.target;
                signupMethodsFragment.setGoogleLoading(state3.equals(GoogleLoading.INSTANCE));
                signupMethodsFragment.setFacebookLoading(state3.equals(FacebookLoading.INSTANCE));
                // Any non-error state hides the label and blanks its text, so stale messages do
                // not reappear later.
                if (!(state3 instanceof ProviderAuthError)) {
                    SignupMethodsBinding headerBinding = signupMethodsFragment.getSignupMethodsBinding();
                    View errorMessageLabel = headerBinding.text;
                    errorMessageLabel.setVisibility(8);
                    headerBinding.text.setText("");
                } else {
                    SignupMethodsBinding headerBinding2 = signupMethodsFragment.getSignupMethodsBinding();
                    View errorMessageLabel2 = headerBinding2.text;
                    errorMessageLabel2.setVisibility(0);
                    String str = ((ProviderAuthError) state3).message;
                    // An error without a message falls back to a string resource, so the label is
                    // never shown empty.
                    if (str == null) {
                        str = signupMethodsFragment.getString(2132082908);
                    }
                    headerBinding2.text.setText(str);
                }
                return Unit.INSTANCE;
            }
            // Kind 11 renders a sign-up result. A result of any other type leaves the screen
            // unchanged.
            case 11: {
                SignUpResult signUpResult = (SignUpResult) p1;
                boolean isSuccess = signUpResult instanceof SignUpSuccess;
                SignupEmailFragment signupEmailFragment = (SignupEmailFragment) this.target;
                // Success only ends the loading state; error texts keep whatever they showed
                // before.
                if (isSuccess) {
                    KProperty[] kPropertyArr2 = SignupEmailFragment.delegatedProperties;
                    signupEmailFragment.setLoading(false);
                } else if (Intrinsics.areEqual(signUpResult, ValidSignUpInput.INSTANCE)) {
                    KProperty[] kPropertyArr3 = SignupEmailFragment.delegatedProperties;
                    FragmentSignupEmailBinding binding4 = signupEmailFragment.getBinding();
                    binding4.signupEmailErrorTextView.setText("");
                    binding4.signupPasswordErrorTextView.setText("");
                    View signupEmailErrorTextView = binding4.signupEmailErrorTextView;
                    signupEmailErrorTextView.setVisibility(8);
                    View signupPasswordErrorTextView = binding4.signupPasswordErrorTextView;
                    signupPasswordErrorTextView.setVisibility(8);
                    signupEmailFragment.setLoading(true);
                } else if (signUpResult instanceof MissingFieldsInput) {
                    KProperty[] kPropertyArr4 = SignupEmailFragment.delegatedProperties;
                    signupEmailFragment.setLoading(false);
                    Intrinsics.checkNotNull(signUpResult);
                    MissingFieldsInput missingFieldsInput = (MissingFieldsInput) signUpResult;
                    FragmentSignupEmailBinding binding42 = signupEmailFragment.getBinding();
                    if (missingFieldsInput.emailError) {
                        binding42.signupEmailErrorTextView.setText(signupEmailFragment.getString(2132082967));
                        View signupEmailErrorTextView2 = binding42.signupEmailErrorTextView;
                        signupEmailErrorTextView2.setVisibility(0);
                    } else {
                        binding42.signupEmailErrorTextView.setText(null);
                        View signupEmailErrorTextView3 = binding42.signupEmailErrorTextView;
                        signupEmailErrorTextView3.setVisibility(8);
                    }
                    if (missingFieldsInput.passwordError) {
                        binding42.signupPasswordErrorTextView.setText(signupEmailFragment.getString(2132083455));
                        View signupPasswordErrorTextView2 = binding42.signupPasswordErrorTextView;
                        signupPasswordErrorTextView2.setVisibility(0);
                    } else {
                        binding42.signupPasswordErrorTextView.setText(null);
                        View signupPasswordErrorTextView3 = binding42.signupPasswordErrorTextView;
                        signupPasswordErrorTextView3.setVisibility(8);
                    }
                } else if (signUpResult instanceof SignUpError) {
                    KProperty[] kPropertyArr5 = SignupEmailFragment.delegatedProperties;
                    signupEmailFragment.setLoading(false);
                    Intrinsics.checkNotNull(signUpResult);
                    SignUpError signUpError = (SignUpError) signUpResult;
                    FragmentSignupEmailBinding binding43 = signupEmailFragment.getBinding();
                    String str2 = signUpError.emailMessage;
                    // Null or empty messages hide the field's error, and any non-empty message is
                    // shown as given. Email and password are handled independently.
                    if (str2 == null || str2.length() <= 0) {
                        binding43.signupEmailErrorTextView.setText(null);
                        View signupEmailErrorTextView4 = binding43.signupEmailErrorTextView;
                        signupEmailErrorTextView4.setVisibility(8);
                    } else {
                        binding43.signupEmailErrorTextView.setText(signUpError.emailMessage);
                        View signupEmailErrorTextView5 = binding43.signupEmailErrorTextView;
                        signupEmailErrorTextView5.setVisibility(0);
                    }
                    String str3 = signUpError.passwordMessage;
                    if (str3 == null || str3.length() <= 0) {
                        binding43.signupPasswordErrorTextView.setText(null);
                        View signupPasswordErrorTextView4 = binding43.signupPasswordErrorTextView;
                        signupPasswordErrorTextView4.setVisibility(8);
                    } else {
                        binding43.signupPasswordErrorTextView.setText(str3);
                        View signupPasswordErrorTextView5 = binding43.signupPasswordErrorTextView;
                        signupPasswordErrorTextView5.setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 12 turns a collection element into text. An element that is the collection
            // itself is replaced by a placeholder, so a collection containing itself does not
            // recurse forever.
            case 12:
                return p1 == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(p1);
            // Kind 13 formats one map entry as key=value, e.g. key "a" with value 1 gives "a=1".
            // Either side equal to the map itself becomes a placeholder for the same reason as
            // kind 12.
            case 13: {
                Map.Entry it = (Map.Entry) p1;
                AbstractMap abstractMap = (AbstractMap) this.target;
                StringBuilder sb = new StringBuilder();
                Object key = it.getKey();
                if (key == abstractMap) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = it.getValue();
                if (value == abstractMap) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            }
            // Kind 14 feeds a drag delta into a lazy list. The input is negated on the way in and
            // the consumed amount negated on the way out.
            case 14: {
                float delta = -((Number) p1).floatValue();
                LazyListState dragState = (LazyListState) this.target;
                float consumed = 0.0F;
                // A delta toward an edge the list cannot scroll past consumes nothing and returns
                // zero.
                if ((!(delta < 0.0F) || dragState.getCanScrollForward()) && (!(delta > 0.0F) || dragState.getCanScrollBackward())) {
                    // The pending sub-pixel scroll must be within half a pixel on entry; anything
                    // larger throws IllegalStateException.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5F)) {
                        throw new IllegalStateException("entered drag with non-zero pending scroll: " + dragState.pendingScroll);
                    }
                    dragState.pendingScroll += delta;
                    // Example: pending 0 and input -0.3 give delta 0.3 and pending 0.3. That is
                    // not above 0.5, so no layout work happens and 0.3 is consumed, returned as
                    // -0.3.
                    if (Math.abs(dragState.pendingScroll) > 0.5F) {
                        LazyListMeasureResult value2 = (LazyListMeasureResult) dragState.state.getValue();
                        float pending = dragState.pendingScroll;
                        int roundToInt = Math.round(pending);
                        LazyListMeasureResult scrollLayoutInfo = dragState.secondaryState;
                        // The rounded amount is first tried on the current measure result, and on
                        // the secondary one only if that succeeds. A full success commits without
                        // a full remeasure.
                        boolean tryScroll = value2.tryScroll(roundToInt, !dragState.reversed);
                        if (tryScroll && scrollLayoutInfo != null) {
                            tryScroll = scrollLayoutInfo.tryScroll(roundToInt, true);
                        }
                        if (tryScroll) {
                            dragState.commitScroll(value2, dragState.reversed, true);
                            dragState.pendingUpdate.setValue(Unit.INSTANCE);
                            dragState.applyDelta(pending - dragState.pendingScroll, value2);
                        } else {
                            // If the cheap path fails, a remeasure is forced when a job is set,
                            // and the delta is applied against the current state.
                            Remeasurement flingJob = dragState.job;
                            if (flingJob != null) {
                                flingJob.forceRemeasure();
                            }
                            dragState.applyDelta(pending - dragState.pendingScroll, dragState.currentState());
                        }
                    }
                    // Whatever is still pending beyond half a pixel is taken out of the consumed
                    // amount and dropped, so the next call starts within the entry check's limit.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5F)) {
                        delta -= dragState.pendingScroll;
                        dragState.pendingScroll = 0.0F;
                    }
                    consumed = delta;
                }
                return Float.valueOf(-consumed);
            }
            // Kind 15 decides whether a precomposed slot should go. A key within the active range
            // is kept; any other key has its handle disposed before true is returned.
            case 15: {
                Map.Entry entry = (Map.Entry) p1;
                Object key2 = entry.getKey();
                SubcomposeLayoutState.PrecomposedSlotHandle handle = (SubcomposeLayoutState.PrecomposedSlotHandle) entry.getValue();
                LayoutNodeSubcompositionsState holder = (LayoutNodeSubcompositionsState) this.target;
                // indexOf returns -1 for an unknown key, and that fails the range test, so unknown
                // keys are disposed too.
                int index = holder.keyMap.indexOf(key2);
                boolean remove = true;
                if (index >= 0 && index < holder.activeCount) {
                    remove = false;
                } else {
                    handle.dispose();
                }
                return remove;
            }
            // Kind 16 handles an entered email. A blank string, whether empty or only whitespace,
            // sets EMAIL_TAKEN; any other value starts SocialLoginCoroutine on the view-model
            // scope.
            case 16: {
                String email = (String) p1;
                AddEmailViewModel addEmailViewModel = (AddEmailViewModel) this.target;
                if (StringsKt.isBlank(email)) {
                    addEmailViewModel.stateLiveData.setValue(AddEmailState.EMAIL_TAKEN);
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(addEmailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new SocialLoginCoroutine(email, addEmailViewModel, null));
                }
                return Unit.INSTANCE;
            }
            // Kinds 17, 18 and 24 ignore the effect scope and return a new ValueObserver over the
            // target, tagged 0, 2 and 3 respectively.
            case 17: {
                DisposableEffectScope toChannelSettingsCallback = (DisposableEffectScope) p1;
                DataSource dataSource = (DataSource) this.target;
                return new ValueObserver(dataSource, 0);
            }
            case 18: {
                DisposableEffectScope toChannelSettingsCallback2 = (DisposableEffectScope) p1;
                ResultSource resultSource = (ResultSource) this.target;
                return new ValueObserver(resultSource, 2);
            }
            // Kind 19 restarts channel playback with a live show, but only if the latest player
            // status says it is trying to play. A missing status counts as not playing.
            case 19: {
                Channel channel = (Channel) p1;
                TrackPlayerStatus value3 = (TrackPlayerStatus)
                        ((PlayerInfoStreams) ((com.google.firebase.messaging.n_2) this.target).c).statusStream.value;
                boolean isPlaying = true;
                if (value3 == null || !value3.isTryingToPlay) {
                    isPlaying = false;
                }
                ((Logger2) ((com.google.firebase.messaging.n_2) this.target).e)
                        .debug("Attempting to restart channel playback with live show. Is currently playing: " + isPlaying);
                if (isPlaying) {
                    // The restart runs on a fresh scope built from the background dispatcher, so
                    // it is not tied to any view-model lifetime.
                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(CoroutineDispatchers.background), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new RestartLiveShowCoroutine((com.google.firebase.messaging.n_2) this.target, channel, null));
                }
                return Unit.INSTANCE;
            }
            // Kind 20 copies a placed child's alignment lines into the target propagator. Unplaced
            // children contribute nothing.
            case 20: {
                AlignmentLinesOwner child = (AlignmentLinesOwner) p1;
                if (child.isPlaced()) {
                    // Dirty lines are recomputed first, so the copied positions are current.
                    if (child.getAlignmentLines().dirty) {
                        child.layoutChildren();
                    }
                    Iterator iterator = child.getAlignmentLines().alignmentLineMap.entrySet().iterator();
                    AlignmentLines propagator;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        propagator = (AlignmentLines) this.target;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        propagator.addAlignmentLine((AlignmentLine) entry.getKey(),
                                ((Number) entry.getValue()).intValue(), child.getInnerCoordinator());
                    }
                    // Walks outward from the child's inner coordinator through wrappedBy, adding
                    // every level's lines until the propagator owner's inner coordinator is
                    // reached. A null link before that throws from checkNotNull.
                    NodeCoordinator owner = child.getInnerCoordinator().wrappedBy;
                    Intrinsics.checkNotNull(owner);
                    // walk up to the propagator's root, forwarding each level's alignments
                    while (!owner.equals(propagator.alignmentLinesOwner.getInnerCoordinator())) {
                        for (AlignmentLine line : (Set<AlignmentLine>) propagator.getAlignmentLinesMap(owner).keySet()) {
                            propagator.addAlignmentLine(line, propagator.getPositionFor(owner, line), owner);
                        }
                        owner = owner.wrappedBy;
                        Intrinsics.checkNotNull(owner);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 21 appends the modifier element to the vector and always returns true.
            case 21:
                ((MutableVector) this.target).add((Modifier.Element) p1);
                return true;
            // Kind 22 toggles two menu items: one is visible only when the channel is OFF and the
            // other only when it is ON. Any other availability hides both, and missing items are
            // skipped.
            case 22: {
                ChannelAvailability state4 = (ChannelAvailability) p1;
                Menu menu = (Menu) this.target;
                MenuItem findItem = menu.findItem(2131427850);
                if (findItem != null) {
                    findItem.setVisible(state4 == ChannelAvailability.OFF);
                }
                MenuItem findItem2 = menu.findItem(2131427727);
                if (findItem2 != null) {
                    findItem2.setVisible(state4 == ChannelAvailability.ON);
                }
                return Unit.INSTANCE;
            }
            // Kind 23 sets the hosting activity's title. requireActivity throws
            // IllegalStateException if the fragment is not attached.
            case 23: {
                String title = (String) p1;
                ((FullScreenChannelsFragment) this.target).requireActivity().setTitle(title);
                return Unit.INSTANCE;
            }
            case 24: {
                DisposableEffectScope toChannelSettingsCallback3 = (DisposableEffectScope) p1;
                return new ValueObserver((ListSink) this.target, 3);
            }
            // Kind 25 emits Unit at most once, because started is a static flag and compareAndSet
            // lets only the first caller through. The argument is not read.
            case 25:
                if (SingleShot.started.compareAndSet(false, true)) {
                    ((FlowEmitter) this.target).emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            // Kind 26 passes the draw scope's canvas and graphics layer to the target's draw
            // block. With no block set, nothing is drawn.
            case 26: {
                DrawScope drawEvent = (DrawScope) p1;
                Canvas canvas2 = drawEvent.getDrawContext().getCanvas();
                Function2 host = ((GraphicsLayerOwnerLayer) this.target).drawBlock;
                if (host != null) {
                    host.invoke(canvas2, (GraphicsLayer) drawEvent.getDrawContext().getGraphicsLayer());
                }
                return Unit.INSTANCE;
            }
            // Kind 27 closes a connection's delegate once and nulls it, so a repeated call does
            // not close it again. It then drops the connection from the session's weak-reference
            // list.
            case 27: {
                NullableInputConnectionWrapperApi21 record = (NullableInputConnectionWrapperApi21) p1;
                InputConnection openConnection = record.delegate;
                if (openConnection != null) {
                    record.closeDelegate(openConnection);
                    record.delegate = null;
                }
                InputMethodSession window = (InputMethodSession) this.target;
                MutableVector pending = window.connections;
                int count = pending.size;
                int indexOf = 0;
                search: {
                    if (count > 0) {
                        Object[] content = pending.content;
                        do {
                            // The search compares each weak reference's current referent with the
                            // record, so cleared references never match.
                            if (Intrinsics.areEqual(((WeakReference) content[indexOf]).get(), record)) {
                                break search;
                            }
                        } while (++indexOf < count);
                    }
                    indexOf = -1;
                }
                MutableVector pending2 = window.connections;
                if (indexOf >= 0) {
                    pending2.removeAt(indexOf);
                }
                // The all-closed callback fires whenever the list is empty after this step, even
                // if the record was not found in it.
                if (pending2.isEmpty()) {
                    window.onAllConnectionsClosed.invoke();
                }
                return Unit.INSTANCE;
            }
            // Kind 28 runs the target draw function on the canvas with a null graphics layer.
            case 28: {
                Canvas canvas3 = (Canvas) p1;
                ((Function2) this.target).invoke(canvas3, null);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28 ends here and sets the HANDLE semantics value from the
            // holder's cursor.
            default:
                ((SemanticsScope) p1).set(SemanticsKeys.HANDLE,
                        new SemanticsValue(Cursor.Cursor, ((SemanticsHolder) this.target).getCursor(), 2, true));
                return Unit.INSTANCE;
        }
    }

    // lets a checked Throwable pass through invoke unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown unchanged. The RuntimeException return
        // type only lets callers write throw rethrow(th) so the compiler treats the branch as
        // ending.
        throw (T) thrown;
    }
}
