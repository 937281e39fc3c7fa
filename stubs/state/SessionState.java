// Stand-in for an SDK's session state, under the name its one caller (app.ui.wrapper.TaggedWrapper,
// kind 20) uses: the session manager and the scale source it was made over.
package state;

import member.MemberSessionManager;
import scale.ScaleSource;

public final class SessionState {
    public final MemberSessionManager manager;
    public final ScaleSource scaleSource;

    public SessionState(MemberSessionManager manager, ScaleSource scaleSource) {
        this.manager = manager;
        this.scaleSource = scaleSource;
    }
}
