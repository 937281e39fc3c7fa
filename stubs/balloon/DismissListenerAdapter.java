// Stand-in for the balloon library's (com.github.skydoves:balloon, served only as an AAR) wrapping
// of a Kotlin function as an OnBalloonDismissListener, under the name its callers use.
package balloon;

import com.skydoves.balloon.OnBalloonDismissListener;

import kotlin.jvm.functions.Function0;

public final class DismissListenerAdapter implements OnBalloonDismissListener {
    public final Function0 block;

    public DismissListenerAdapter(Function0 block) {
        this.block = block;
    }

    @Override
    public void onBalloonDismiss() {
        block.invoke();
    }
}
