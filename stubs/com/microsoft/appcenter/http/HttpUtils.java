// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: the patterns its HTTP
// utilities mask secrets in logged headers with, under the names the callers use. Of an API key
// ("<tenant>-<secret>,...") all but the tenant part is masked; of a ticket ("<key>":"<token>")
// the token is.
package com.microsoft.appcenter.http;

import java.util.regex.Pattern;

public final class HttpUtils {
    public static final Pattern apiKeyPattern = Pattern.compile("-[^,]+(,|$)");
    public static final Pattern ticketPattern = Pattern.compile(":[^\"]+");

    private HttpUtils() {
    }
}
