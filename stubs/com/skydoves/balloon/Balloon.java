// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR: a popup
// window holding the builder's layout in a rounded card, with an arrow on one side.
package com.skydoves.balloon;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.skydoves.balloon.databinding.BalloonLayoutBodyBinding;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Balloon implements DefaultLifecycleObserver {
    public final Context context;
    public final Builder options;
    public final BalloonLayoutBodyBinding binding;
    public final PopupWindow bodyWindow;
    public boolean showing;
    public boolean destroyed;
    public final PopupWindow overlayWindow;
    public final Lazy<Handler> handlerLazy = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    public final Lazy<AutoDismissRunnable> autoDismissLazy = LazyKt.lazy(() -> new AutoDismissRunnable(this));

    public Balloon(Context context, Builder builder) {
        this.context = context;
        this.options = builder;
        this.binding = new BalloonLayoutBodyBinding(context);
        binding.balloonCard.setBackgroundColor(builder.backgroundColor);
        binding.balloonCard.setPadding(builder.padding, builder.padding, builder.padding, builder.padding);
        if (builder.customLayout == null && builder.layoutRes != null) {
            builder.customLayout = LayoutInflater.from(context).inflate(builder.layoutRes, binding.balloonCard, false);
        }
        if (builder.customLayout != null) {
            initCustomLayout(binding.balloonCard);
        } else {
            binding.balloonCard.addView(binding.balloonText);
        }
        initializeArrow();
        this.bodyWindow = new PopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bodyWindow.setBackgroundDrawable(new ColorDrawable(0));
        bodyWindow.setOutsideTouchable(true);
        bodyWindow.setFocusable(true);
        this.overlayWindow = new PopupWindow(new FrameLayout(context),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlayWindow.setBackgroundDrawable(new ColorDrawable(0));
        if (builder.lifecycleOwner != null) {
            builder.lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    private void initializeArrow() {
        int size = options.arrowSize == Integer.MIN_VALUE ? 0 : options.arrowSize;
        // The arrow sits at the wrapper's corner: the show steps place it by the card's position.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        // The card is moved off the arrow's side so the arrow sits on its edge.
        FrameLayout.LayoutParams card = (FrameLayout.LayoutParams) binding.balloonCard.getLayoutParams();
        // A flipped orientation moves the card off the other side only.
        card.setMargins(0, 0, 0, 0);
        card.setMarginStart(0);
        card.setMarginEnd(0);
        switch (options.arrowOrientation) {
            case TOP:
                card.topMargin = size;
                break;
            case START:
                card.setMarginStart(size);
                break;
            case END:
                card.setMarginEnd(size);
                break;
            default:
                card.bottomMargin = size;
                break;
        }
        binding.balloonArrow.setLayoutParams(params);
        binding.balloonArrow.setImageDrawable(options.arrowDrawable);
        binding.balloonArrow.setVisibility(options.arrowDrawable != null && size > 0 ? View.VISIBLE : View.GONE);
        binding.balloonCard.setLayoutParams(card);
    }

    /** A balloon is shown once, over an anchor that is attached, in an activity still running. */
    public boolean canShowBalloonWindow(View anchor) {
        if (showing || destroyed) {
            return false;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return false;
        }
        if (bodyWindow.getContentView().getParent() != null) {
            return false;
        }
        return anchor.isAttachedToWindow();
    }

    // The show steps ask under this name as well.
    public boolean canShowOn(View anchor) {
        return canShowBalloonWindow(anchor);
    }

    /** Puts the arrow on the side that the (possibly flipped) orientation now names. */
    public void refreshLayout() {
        initializeArrow();
        // The show steps place the arrow by the card's position right after this: the body is
        // laid out again at once, at the size it has, so the card stands where its margins say.
        View wrapper = binding.balloonWrapper;
        if (wrapper.getWidth() > 0) {
            wrapper.measure(View.MeasureSpec.makeMeasureSpec(wrapper.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(wrapper.getHeight(), View.MeasureSpec.EXACTLY));
            wrapper.layout(wrapper.getLeft(), wrapper.getTop(), wrapper.getRight(), wrapper.getBottom());
        }
    }

    public void initCustomLayout(RadiusLayout card) {
        View layout = options.customLayout;
        if (layout.getParent() != card) {
            if (layout.getParent() instanceof ViewGroup) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            card.removeAllViews();
            card.addView(layout);
        }
    }

    public void initText(VectorTextView text, RadiusLayout card) {
        text.setText(options.text);
        text.setTextColor(options.textColor);
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    public int measuredWidth() {
        int width = binding.getRoot().getMeasuredWidth();
        int screen = context.getResources().getDisplayMetrics().widthPixels;
        return Math.min(width, screen);
    }

    public int measuredHeight() {
        return binding.getRoot().getMeasuredHeight();
    }

    /**
     * The arrow's x within the body: under the anchor's centre when it follows the anchor, else
     * the card's centre, kept on the card either way.
     */
    public float arrowX(View anchor) {
        RadiusLayout card = binding.balloonCard;
        float half = options.arrowSize * 0.5f;
        float min = card.getX();
        float max = card.getX() + card.getWidth() - options.arrowSize;
        if (options.arrowAlignment == ArrowPositionRules.ALIGN_BALLOON) {
            return card.getX() + card.getWidth() * 0.5f - half;
        }
        int[] anchorAt = new int[2];
        int[] bodyAt = new int[2];
        anchor.getLocationOnScreen(anchorAt);
        bodyWindow.getContentView().getLocationOnScreen(bodyAt);
        float x = anchorAt[0] - bodyAt[0] + anchor.getWidth() * 0.5f - half;
        return Math.max(min, Math.min(max, x));
    }

    public float arrowY(View anchor) {
        RadiusLayout card = binding.balloonCard;
        float half = options.arrowSize * 0.5f;
        float min = card.getY();
        float max = card.getY() + card.getHeight() - options.arrowSize;
        if (options.arrowAlignment == ArrowPositionRules.ALIGN_BALLOON) {
            return card.getY() + card.getHeight() * 0.5f - half;
        }
        int[] anchorAt = new int[2];
        int[] bodyAt = new int[2];
        anchor.getLocationOnScreen(anchorAt);
        bodyWindow.getContentView().getLocationOnScreen(bodyAt);
        float y = anchorAt[1] - bodyAt[1] + anchor.getHeight() * 0.5f - half;
        return Math.max(min, Math.min(max, y));
    }

    public void setOnBalloonDismissListener(OnBalloonDismissListener listener) {
        bodyWindow.setOnDismissListener(() -> {
            dismiss();
            if (listener != null) {
                listener.onBalloonDismiss();
            }
        });
    }

    public void dismiss() {
        if (showing) {
            showing = false;
            bodyWindow.dismiss();
            overlayWindow.dismiss();
            handlerLazy.getValue().removeCallbacks(autoDismissLazy.getValue());
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        destroyed = true;
        dismiss();
    }

    /** The balloon's settings; unset sizes hold Integer.MIN_VALUE. */
    public static final class Builder {
        public final Context context;
        public ArrowPositionRules arrowAlignment = ArrowPositionRules.ALIGN_BALLOON;
        public ArrowOrientationRules arrowPositionRule = ArrowOrientationRules.ALIGN_ANCHOR;
        public ArrowOrientation arrowOrientation = ArrowOrientation.BOTTOM;
        public boolean arrowVisible = true;
        public float arrowAlpha = 1f;
        public int arrowColor = Integer.MIN_VALUE;
        public boolean rtlLayout;
        // -1 when the layout direction is right to left, so x offsets mirror.
        public int rtlFactor = 1;
        public long autoDismissDuration = -1L;
        public View customLayout;
        public CharSequence text = "";
        public int textColor = 0xFFFFFFFF;
        public int animationStyle = Integer.MIN_VALUE;
        public int overlayAnimationStyle = Integer.MIN_VALUE;
        public BalloonOverlayAnimation overlayAnimation = BalloonOverlayAnimation.FADE;
        public BalloonAnimation balloonAnimation = BalloonAnimation.FADE;
        public long circularDuration = 500L;
        public Animation highlightAnimation;
        public int backgroundColor = 0xFF000000;
        public int padding;
        public Drawable arrowDrawable;
        public int arrowSize = Integer.MIN_VALUE;
        public LifecycleOwner lifecycleOwner;
        public Integer layoutRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Balloon build() {
            return new Balloon(context, this);
        }
    }

    // Kotlin's table for the switch over the overlay animation in the show steps.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$app$balloon$ArrowOrientation = new int[BalloonOverlayAnimation.values().length];

        static {
            $SwitchMap$app$balloon$ArrowOrientation[BalloonOverlayAnimation.FADE.ordinal()] = 1;
        }
    }

    // The popup dismiss listener that setOnBalloonDismissListener sets on the window, which the
    // shrinker left as a class of its own that the callers make themselves.
    public static final class BalloonDismissListener implements PopupWindow.OnDismissListener {
        public final Balloon balloon;
        public final OnBalloonDismissListener listener;

        public BalloonDismissListener(Balloon balloon, OnBalloonDismissListener listener) {
            this.balloon = balloon;
            this.listener = listener;
        }

        @Override
        public void onDismiss() {
            // The window is already gone; the balloon only marks itself closed.
            balloon.dismiss();
            if (listener != null) {
                listener.onBalloonDismiss();
            }
        }
    }
}
