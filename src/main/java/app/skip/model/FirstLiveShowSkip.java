/*
 * SkipDecision carrying only whether more skips remain. Equality and hashing depend solely on that
 * flag.
 */
package app.skip.model;

public final class FirstLiveShowSkip extends SkipDecision {
    public final boolean moreSkipsAvailable;

    public FirstLiveShowSkip(boolean moreSkipsAvailable) {
        this.moreSkipsAvailable = moreSkipsAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FirstLiveShowSkip) && this.moreSkipsAvailable == ((FirstLiveShowSkip) obj).moreSkipsAvailable;
    }

    @Override
    public final int hashCode() {
        // These are the same constants Boolean.hashCode uses, so two equal instances always hash
        // alike.
        return this.moreSkipsAvailable ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "FirstLiveShowSkip(moreSkipsAvailable=" + this.moreSkipsAvailable + ")";
    }
}
