// Stand-in for the balloon library (com.github.skydoves:balloon, served only as an AAR): of its
// OnBalloonDismissListener.kt, the wrapping of a Kotlin function as an OnBalloonDismissListener,
// which the shrinker left as a class of its own (DismissListenerAdapter) that the callers make.
package com.skydoves.balloon;

import kotlin.jvm.functions.Function0;

public final class OnBalloonDismissListenerKt {
    private OnBalloonDismissListenerKt() {
    }

    public static final class DismissListenerAdapter implements OnBalloonDismissListener {
        public final Function0 block;

        public DismissListenerAdapter(Function0 block) {
            this.block = block;
        }

        @Override
        public void onBalloonDismiss() {
            block.invoke();
        }
    }
}
