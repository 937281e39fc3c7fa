/*
 * Checked exception with a fixed cancellation message, a message built by suffixing a name with "
 * not found", or a caller-supplied message.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelDisabledException extends Exception {
    public ChannelDisabledException() {
        super("Request cancelled because Channel is disabled.");
    }

    public ChannelDisabledException(String what) {
        super(what.concat(" not found"));
        Intrinsics.checkNotNullParameter(what, "what");
    }

    /**
     * The int argument is never read, and this constructor leaves the message null.
     */
    public ChannelDisabledException(int marker) {
    }

    public ChannelDisabledException(String message, int marker) {
        super(message);
    }
}
