// Stand-in for App Center Crashes' callback processors of a sent or refused error log (anonymous
// classes of com.microsoft.appcenter.crashes.Crashes, served only as an AAR), under the name their
// caller uses: each tells the crashes listener how the report's sending went.
package channel;

import com.microsoft.appcenter.crashes.Crashes;

import java.util.Objects;

public final class ReportProcessor implements Crashes.CallbackProcessor {
    public final Object owner;
    /** The reason the sending failed; null when it succeeded. */
    public final Exception exception;

    public ReportProcessor(Object owner, Exception exception) {
        this.owner = owner;
        this.exception = exception;
    }

    public ReportProcessor(Object owner) {
        this(owner, null);
    }

    /** A report that was sent or refused is done with: its throwable goes. */
    @Override
    public boolean isEnabled() {
        return true;
    }

    /** The default crashes listener asks nothing of a sent or refused report. */
    @Override
    public void onCallback() {
        Objects.requireNonNull(Crashes.getInstance().k);
    }
}
