/*
 * Sessions are opened through Store.openSession, and each answer returns the stored session by its
 * key. Password sign-in checks, in this order, a blank username, an unknown email and a wrong
 * password, and each gives its own field error.
 */
package server;

import java.util.Map;

/** MemberSessionApi: members register, sign in (by password, SSO token or a social identity) and out. */
final class MemberSessionRoutes {
    private MemberSessionRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("POST", "member_sessions", call -> {
            if ("true".equals(call.form("member_session[unregistered]"))) {
                return Reply.ok(store.session((String) store.openSession(store.register(null, null)).get("key")));
            }
            String username = call.form("member_session[username]");
            if (username == null || username.isEmpty()) {
                return Reply.errors("email", "can't be blank");
            }
            Map<String, Object> member = store.memberByEmail(username);
            if (member == null) {
                return Reply.errors("email", "is not registered");
            }
            if (!store.passwordMatches(member, call.form("member_session[password]"))) {
                return Reply.errors("password", "is invalid");
            }
            return Reply.ok(store.session((String) store.openSession(member).get("key")));
        });
        server.route("GET", "member_sessions/{sessionKey}", call -> {
            Map<String, Object> session = store.session(call.param("sessionKey"));
            return session == null ? Reply.notFound() : Reply.ok(session);
        });
        server.route("DELETE", "member_sessions/{sessionKey}", call ->
                store.endSession(call.param("sessionKey")) ? Reply.ok(Json.object()) : Reply.notFound());
        server.route("POST", "member_sessions/sso_token", call -> {
            Map<String, Object> member = null;
            // When several sessions carry the token, the last one's member is used; when none
            // does, the id error is returned.
            for (Map<String, Object> candidate : store.sessionsWithToken("sso_token", call.form("member_session[id]"))) {
                member = candidate;
            }
            return member == null ? Reply.errors("id", "is invalid")
                    : Reply.ok(store.session((String) store.openSession(member).get("key")));
        });
        server.route("POST", "members", call -> {
            String email = call.form("member[email]");
            String password = call.form("member[password]");
            if (email == null || !email.contains("@")) {
                return Reply.errors("email", "is invalid");
            }
            if (password == null || password.isEmpty()) {
                return Reply.errors("password", "can't be blank");
            }
            if (!password.equals(call.form("member[password_confirmation]"))) {
                return Reply.errors("password_confirmation", "doesn't match Password");
            }
            // A guest who signs up keeps what they did as a guest: the member of the session is registered.
            Map<String, Object> guest = call.member();
            Map<String, Object> member = guest != null && Boolean.TRUE.equals(guest.get("unregistered"))
                    ? store.registerGuest(guest, email, password) : store.register(email, password);
            return member == null ? Reply.errors("email", "has already been taken") : Reply.status(201, Json.object());
        });
        server.route("POST", "members/username_available", call ->
                Reply.ok(Json.object("available", store.memberByEmail(String.valueOf(call.form("username"))) == null)));
        server.route("POST", "members/send_reset_password", call ->
                store.memberByEmail(String.valueOf(call.form("username"))) == null
                        ? Reply.errors("username", "is not registered") : Reply.ok(Json.object()));
        server.route("POST", "social_identities", call -> socialIdentity(store, call));
    }

    /**
     * A social identity signs its member in: a known identity opens a session; a new one needs a
     * valid email, and an email that a member already holds needs that member's password to be linked.
     */
    @SuppressWarnings("unchecked")
    private static Reply socialIdentity(Store store, Call call) {
        Map<String, Object> body = (Map<String, Object>) call.json();
        // The identity key joins provider and user token with a colon, so a missing part appears
        // as null inside the key.
        String identity = body.get("identity_provider") + ":" + body.get("user_token");
        Map<String, Object> member = store.memberOfIdentity(identity);
        if (member != null) {
            return Reply.ok(store.session((String) store.openSession(member).get("key")));
        }
        String email = (String) body.get("email");
        if (email == null || email.isEmpty()) {
            return Reply.status(422, Json.object("email", java.util.Collections.singletonList("email_required")));
        }
        // The same check as POST members makes, so that no member is made with an email it refuses.
        if (!email.contains("@")) {
            return Reply.errors("email", "is invalid");
        }
        member = store.memberByEmail(email);
        int status = 200;
        if (member != null) {
            if (!store.passwordMatches(member, (String) body.get("password"))) {
                return Reply.text(403, "Access Denied");
            }
        } else {
            member = store.register(email, (String) body.get("password"));
            status = 201;
        }
        store.linkIdentity(identity, member);
        return Reply.status(status, store.session((String) store.openSession(member).get("key")));
    }
}
