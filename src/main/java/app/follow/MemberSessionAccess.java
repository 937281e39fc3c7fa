/*
 * Holds one MemberSessionStore reference and adds no behavior of its own.
 */
package app.follow;

public final class MemberSessionAccess {
    public final MemberSessionStore store;

    public MemberSessionAccess(MemberSessionStore store) {
        this.store = store;
    }
}
