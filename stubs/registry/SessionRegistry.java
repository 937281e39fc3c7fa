// Stand-in for the Open Measurement SDK's ad session registry (shipped obfuscated inside each ad
// SDK), under the name its callers use: the sessions started and not yet finished.
package registry;

import java.util.ArrayList;

import adsession.SlugContinuation;

public final class SessionRegistry {
    // No ad SDK runs here, so no session is ever registered.
    public static SessionRegistry instance = new SessionRegistry();

    public final ArrayList<SlugContinuation> sessions = new ArrayList<>();
}
