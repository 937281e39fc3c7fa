/*
 * Built by StationServer for each request: path segments are matched by position against the route
 * pattern, and a braced segment such as {memberId} is decoded and stored under memberId. Query
 * pairs, and form pairs for form-encoded bodies, keep every value by name.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One call to the API server stand-in: its path parameters, query, form or JSON body and headers. */
public final class Call {
    private final StationServer server;
    private final HttpExchange exchange;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> form;
    private final String body;

    Call(StationServer server, HttpExchange exchange, String[] pattern, String[] path, String body) {
        this.server = server;
        this.exchange = exchange;
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) {
                params.put(pattern[i].substring(1, pattern[i].length() - 1), decode(path[i]));
            }
        }
        this.query = pairs(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        this.form = type != null && type.startsWith("application/x-www-form-urlencoded") ? pairs(body) : new LinkedHashMap<>();
        this.body = body;
    }

    public String param(String name) {
        return params.get(name);
    }

    /** A path parameter that names an id; null where the segment is no number (a slug). */
    public Long id(String name) {
        try {
            return Long.valueOf(params.get(name));
        } catch (NumberFormatException slug) {
            return null;
        }
    }

    public String query(String name) {
        List<String> values = query.get(name);
        return values == null ? null : values.get(0);
    }

    public int intQuery(String name, int otherwise) {
        String value = query(name);
        // A value that is not a number makes parseInt throw; only a null or empty value falls back
        // to the default.
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    public List<String> queries(String name) {
        return query.getOrDefault(name, new ArrayList<>());
    }

    public String form(String name) {
        List<String> values = form.get(name);
        return values == null ? null : values.get(0);
    }

    public Object json() {
        return body.isEmpty() ? null : Json.parse(body);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String remoteAddress() {
        return exchange.getRemoteAddress().getAddress().getHostAddress();
    }

    /** The member whose session key the call carries, or null. */
    public Map<String, Object> member() {
        return server.store.memberOfSession(header("X-Session-Key"));
    }

    private static Map<String, List<String>> pairs(String text) {
        Map<String, List<String>> pairs = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return pairs;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            String name = decode(equals < 0 ? pair : pair.substring(0, equals));
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            pairs.computeIfAbsent(name, unused -> new ArrayList<>()).add(value);
        }
        return pairs;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
