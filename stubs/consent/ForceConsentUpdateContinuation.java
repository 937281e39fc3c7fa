// Stand-in for the clock that an SDK's timed store reads, under the name its one caller
// (app.ui.wrapper.TaggedWrapper, its default kind) uses: the wall-clock time in milliseconds.
package consent;

import kotlin.jvm.functions.Function0;

public final class ForceConsentUpdateContinuation implements Function0<Long> {
    public static final ForceConsentUpdateContinuation INSTANCE = new ForceConsentUpdateContinuation();

    private ForceConsentUpdateContinuation() {
    }

    @Override
    public Long invoke() {
        return System.currentTimeMillis();
    }
}
