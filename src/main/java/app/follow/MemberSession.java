/*
 * Immutable pairing of a Member with a session id, a key and two tokens. copy swaps in a new
 * Member and keeps the other four fields. equals and hashCode cover all five fields, nesting
 * Member's own equality and hash.
 */
package app.follow;

import kotlin.jvm.internal.Intrinsics;

public final class MemberSession {

    /**
     * Boxed Long, so a session may have no id; a null id hashes as 0.
     */
    public final Long sessionId; // id

    public final Member member;

    public final String key;

    public final String ssoToken;

    public final String audioToken;

    public MemberSession(Long sessionId, Member member, String key, String ssoToken, String audioToken) {
        this.sessionId = sessionId;
        this.member = member;
        this.key = key;
        this.ssoToken = ssoToken;
        this.audioToken = audioToken;
    }

    /**
     * Keeps the session's id, key and tokens by reference and replaces only the member, for
     * example with the result of Member.copy; the original session is left as it was.
     */
    public static MemberSession copy(MemberSession memberSession, Member member) {
        return new MemberSession(
                memberSession.sessionId,
                member,
                memberSession.key,
                memberSession.ssoToken,
                memberSession.audioToken
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberSession)) {
            return false;
        }
        MemberSession memberSession = (MemberSession) obj;
        return Intrinsics.areEqual(this.sessionId, memberSession.sessionId) && Intrinsics.areEqual(this.member, memberSession.member) && Intrinsics.areEqual(this.key, memberSession.key) && Intrinsics.areEqual(this.ssoToken, memberSession.ssoToken) && Intrinsics.areEqual(this.audioToken, memberSession.audioToken);
    }

    @Override
    public final int hashCode() {
        Long id = this.sessionId;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        Member member = this.member;
        // Member.hashCode is folded in like any other field, matching equals, which needs the
        // members to be equal field by field.
        int hashCode2 = (hashCode + (member == null ? 0 : member.hashCode())) * 31;
        String key = this.key;
        int hashCode3 = (hashCode2 + (key == null ? 0 : key.hashCode())) * 31;
        String ssoToken = this.ssoToken;
        int hashCode4 = (hashCode3 + (ssoToken == null ? 0 : ssoToken.hashCode())) * 31;
        String audioToken = this.audioToken;
        return hashCode4 + (audioToken != null ? audioToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The built text nests Member.toString and includes key and ssoToken verbatim.
        return com.mbridge.msdk.d.c_2.m(new StringBuilder("MemberSession(id=").append(this.sessionId)
                .append(", member=").append(this.member).append(", key=").append(this.key)
                .append(", ssoToken=").append(this.ssoToken).append(", audioToken="), this.audioToken, ")");
    }
}
