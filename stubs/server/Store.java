package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * The API server stand-in's store: the catalogue read at its start (channels, filters, playlists,
 * shows, plans, ... under one key each) and what members post: members, their sessions and each
 * member's own data (preferences, favourites, follows, votes, listen history, skips).
 */
public final class Store {
    /** The catalogue, as read from its JSON file. */
    public final Map<String, Object> catalogue;
    private final Map<Long, Map<String, Object>> members = new LinkedHashMap<>();
    private final Map<Long, String> passwords = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> memberData = new LinkedHashMap<>();
    private final Map<String, Long> identities = new LinkedHashMap<>();
    private final Map<String, List<Object>> received = new LinkedHashMap<>();
    private long nextId = 1000;

    Store(Map<String, Object> catalogue) {
        this.catalogue = catalogue;
    }

    /** The catalogue's list under a key (empty where it has none). */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> list(String key) {
        Object list = catalogue.get(key);
        return list == null ? new ArrayList<>() : (List<Map<String, Object>>) list;
    }

    /** The catalogue's object under a key, or null. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> object(String key) {
        return (Map<String, Object>) catalogue.get(key);
    }

    /** The first item of a catalogue list whose field holds the value (ids compared as numbers). */
    public synchronized Map<String, Object> find(String key, String field, Object value) {
        for (Map<String, Object> item : list(key)) {
            if (same(item.get(field), value)) {
                return item;
            }
        }
        return null;
    }

    /** An item of a catalogue list by its id, or by its slug where the path gives no number. */
    public synchronized Map<String, Object> byIdOrSlug(String key, String idOrSlug) {
        Map<String, Object> item = find(key, "id", idOrSlug);
        return item != null ? item : find(key, "slug", idOrSlug);
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number || b instanceof Number) {
            return a != null && b != null && String.valueOf(number(a)).equals(String.valueOf(number(b)));
        }
        return Objects.equals(a, b);
    }

    private static Object number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.valueOf(String.valueOf(value));
        } catch (NumberFormatException notANumber) {
            return value;
        }
    }

    public synchronized long newId() {
        return nextId++;
    }

    /** Registers a member; null where the email is taken. */
    public synchronized Map<String, Object> register(String email, String password) {
        if (email != null && memberByEmail(email) != null) {
            return null;
        }
        long id = newId();
        Map<String, Object> member = Json.object(
                "id", id,
                "activated", email != null,
                "api_key", UUID.randomUUID().toString(),
                "created_at", "2026-01-01T00:00:00Z",
                "email", email,
                "listen_key", "listen" + id,
                "first_name", null,
                "last_name", null,
                "timezone", "UTC",
                "network_favorite_channels", new ArrayList<>(),
                "subscriptions", new ArrayList<>(),
                "feature_flags", new ArrayList<>(),
                "feature_events", Json.object("first_time_skip", false, "first_time_live_show_skip", false,
                        "first_time_votedown", false),
                "free_content_exhausted", false,
                "unregistered", email == null);
        members.put(id, member);
        passwords.put(id, password);
        return member;
    }

    /** Gives an unregistered member an email and password, so that it is registered; null where the email is taken. */
    public synchronized Map<String, Object> registerGuest(Map<String, Object> member, String email, String password) {
        if (memberByEmail(email) != null) {
            return null;
        }
        member.put("email", email);
        member.put("activated", true);
        member.put("unregistered", false);
        passwords.put(((Number) member.get("id")).longValue(), password);
        return member;
    }

    public synchronized Map<String, Object> member(long id) {
        return members.get(id);
    }

    public synchronized Map<String, Object> memberByEmail(String email) {
        for (Map<String, Object> member : members.values()) {
            if (email.equalsIgnoreCase(String.valueOf(member.get("email")))) {
                return member;
            }
        }
        return null;
    }

    public synchronized boolean passwordMatches(Map<String, Object> member, String password) {
        return password != null && password.equals(passwords.get(((Number) member.get("id")).longValue()));
    }

    /** Opens a session for a member: the session the app keeps, with its member. */
    public synchronized Map<String, Object> openSession(Map<String, Object> member) {
        long id = newId();
        Map<String, Object> session = Json.object(
                "id", id,
                "key", UUID.randomUUID().toString().replace("-", ""),
                "sso_token", "sso" + id,
                "audio_token", "audio" + id,
                "member_id", member.get("id"));
        sessions.put((String) session.get("key"), session);
        return session;
    }

    /** A session as the app reads it, its member inside, or null where the key is unknown. */
    public synchronized Map<String, Object> session(String key) {
        Map<String, Object> session = key == null ? null : sessions.get(key);
        if (session == null) {
            return null;
        }
        Map<String, Object> answer = Json.copy(session);
        answer.remove("member_id");
        long memberId = ((Number) session.get("member_id")).longValue();
        answer.put("member", Json.copy(members.get(memberId)));
        // The member's favourite channels are the ones posted to favorites/channels.
        ((Map<String, Object>) answer.get("member")).put("network_favorite_channels", Json.copy(memberList(memberId, "favorite_channels")));
        return answer;
    }

    public synchronized boolean endSession(String key) {
        return sessions.remove(key) != null;
    }

    public synchronized Map<String, Object> memberOfSession(String key) {
        Map<String, Object> session = key == null ? null : sessions.get(key);
        return session == null ? null : members.get(((Number) session.get("member_id")).longValue());
    }

    /** The members of the sessions whose token under a name (sso_token, ...) is the one given. */
    public synchronized List<Map<String, Object>> sessionsWithToken(String name, String token) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> session : sessions.values()) {
            if (token != null && token.equals(session.get(name))) {
                found.add(members.get(((Number) session.get("member_id")).longValue()));
            }
        }
        return found;
    }

    /** The member a social identity ("provider:token") is linked to, or null. */
    public synchronized Map<String, Object> memberOfIdentity(String identity) {
        Long id = identities.get(identity);
        return id == null ? null : members.get(id);
    }

    public synchronized void linkIdentity(String identity, Map<String, Object> member) {
        identities.put(identity, ((Number) member.get("id")).longValue());
    }

    /** A member's own data under a name (a list), kept as the app posts it. */
    @SuppressWarnings("unchecked")
    public synchronized List<Object> memberList(long memberId, String name) {
        return (List<Object>) data(memberId).computeIfAbsent(name, unused -> new ArrayList<>());
    }

    /** What the app sent under a name that belongs to no member (performance events, ...). */
    public synchronized List<Object> received(String name) {
        return received.computeIfAbsent(name, unused -> new ArrayList<>());
    }

    /** Every member's list under a name, by member id. */
    @SuppressWarnings("unchecked")
    public synchronized Map<Long, List<Object>> allMemberLists(String name) {
        Map<Long, List<Object>> lists = new LinkedHashMap<>();
        memberData.forEach((memberId, data) -> {
            if (data.get(name) != null) {
                lists.put(memberId, (List<Object>) data.get(name));
            }
        });
        return lists;
    }

    /** A member's own value under a name, or null. */
    public synchronized Object memberValue(long memberId, String name) {
        return data(memberId).get(name);
    }

    public synchronized void setMemberValue(long memberId, String name, Object value) {
        data(memberId).put(name, value);
    }

    private Map<String, Object> data(long memberId) {
        return memberData.computeIfAbsent(memberId, unused -> new LinkedHashMap<>());
    }

    /** One page of a list: page counts from 1. */
    static <T> List<T> page(List<T> items, int page, int perPage) {
        if (perPage <= 0) {
            return items;
        }
        int from = Math.max(0, (Math.max(page, 1) - 1) * perPage);
        return from >= items.size() ? Collections.emptyList() : items.subList(from, Math.min(items.size(), from + perPage));
    }
}
