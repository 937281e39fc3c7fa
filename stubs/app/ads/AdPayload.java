// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, served only as an AAR): shrunk internals
// under the names their callers use, plain enough to let the ad code run.
// This one is the SDK's ad payload (com.vungle.ads.internal.model.AdPayload): the ad the server
// answered with, its id and the assets it needs.
package app.ads;

import java.util.Collections;
import java.util.Map;

public final class AdPayload {
    public final String adId;
    /** Asset names to their URLs. */
    public final Map<String, String> assets;

    public AdPayload(String adId, Map<String, String> assets) {
        this.adId = adId;
        this.assets = assets == null ? Collections.emptyMap() : assets;
    }
}
