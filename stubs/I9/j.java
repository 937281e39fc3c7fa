// Stand-in for Google's data transport Uploader's metrics reset step (an AAR only), under the name
// its caller uses: i is the store whose dropped-event counts are cleared once they are uploaded.
package I9;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public final class j {
    public final ClientHealthMetricsStore i;

    public j(ClientHealthMetricsStore i) {
        this.i = i;
    }
}
