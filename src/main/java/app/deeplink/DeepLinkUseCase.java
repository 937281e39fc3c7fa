package app.deeplink;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Resolves a link that none of the routes matches: a shortened or redirecting link is followed to
 * the address it ends at, so the routes can be tried again on that address.
 */
public final class DeepLinkUseCase {
    public final OkHttpClient client;

    public DeepLinkUseCase(OkHttpClient client) {
        this.client = client;
    }

    /**
     * The address the link ends at; null when it cannot be reached, is not a web address (an app
     * scheme link has nowhere to redirect), or leads nowhere else. The call blocks, so callers run
     * it off the main thread.
     */
    public final String resolve(String link) {
        Request request;
        try {
            request = new Request.Builder().url(link).head().build();
        } catch (IllegalArgumentException notWebAddress) {
            return null;
        }
        try (Response response = client.newCall(request).execute()) {
            String resolved = response.request().url().toString();
            return resolved.equals(request.url().toString()) ? null : resolved;
        } catch (IOException unreachable) {
            return null;
        }
    }
}
