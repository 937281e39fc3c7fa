// Stand-in for an SDK's session manager, under the name its one caller (app.ui.wrapper.TaggedWrapper,
// kind 20) uses: the shared default one, which the caller gives to state.SessionState.
package member;

public final class MemberSessionManager {
    public static final MemberSessionManager DEFAULT = new MemberSessionManager();

    private MemberSessionManager() {
    }
}
