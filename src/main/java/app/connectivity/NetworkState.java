/*
 * Immutable value holding four connectivity flags, compared, hashed and printed field by field, so
 * two snapshots with the same flags are interchangeable in equality checks or as map keys.
 */
package app.connectivity;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) other;
        return this.isConnected == networkState.isConnected && this.isValidated == networkState.isValidated && this.isMetered == networkState.isMetered && this.isNotRoaming == networkState.isNotRoaming;
    }

    /**
     * Folds the flags as 1 or 0 into a base-31 polynomial in field order; all four true gives
     * ((31+1)*31+1)*31+1 = 30784 and all false gives 0, so equal states always hash equally.
     */
    public int hashCode() {
        int connected = this.isConnected ? 1 : 0;
        int hash = connected * 31;
        int validated = this.isValidated ? 1 : 0;
        hash = (hash + validated) * 31;
        int metered = this.isMetered ? 1 : 0;
        hash = (hash + metered) * 31;
        int notRoaming = this.isNotRoaming ? 1 : 0;
        return hash + notRoaming;
    }

    public String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ')';
    }
}
