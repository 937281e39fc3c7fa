package stores;

import app.follow.MemberSessionStore;

/**
 * The store the member's session is kept in, as the login screen hands it to its sign-in.
 */
public final class MemberStore {
    public final MemberSessionStore store;

    public MemberStore(MemberSessionStore store) {
        this.store = store;
    }
}
