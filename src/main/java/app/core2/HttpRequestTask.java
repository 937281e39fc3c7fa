/*
 * Runs one HTTP request on the calling thread and passes its outcome to an analytics reporter.
 * run() sends only when a URL is set and reporting is enabled. It coerces method 0 or a mode-1
 * method to 2, then calls sendRequest. sendRequest opens the connection, optionally writes a body,
 * and records the status, response headers and parsed response in this object's fields. run's
 * finally then calls deliverResponse, which reads those fields through callbackRef's delegate and
 * posts tasks to the reporter.
 */
package app.core2;

import android.net.TrafficStats;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import adapters.AdapterFactory;
import app.playback4.ForwardingAdapter;
import app.enums.Modes;
import app.di2.FeatureFactory;
import app.coroutines2.HashUtils;
import app.playlist.ui.AppHelpers;
import app.ui.wrapper.TaggedWrapper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequestTask extends RequestTask {

    /**
     * Its timer is cancelled as soon as a status code arrives and again in run's finally, so it is
     * cancelled even when sending fails.
     */
    public final TaggedWrapper pool;

    /**
     * Each entry from a() is added with addRequestProperty, so a repeated name is sent with
     * several values; keys and values must be Strings.
     */
    public final com.bumptech.glide.g_2 requestHeaders;
    /**
     * Filled after the status arrives, as header name to list of values in its map a.
     */
    public final com.bumptech.glide.g_2 responseHeaders;
    /**
     * Mode code: mode 3 enables a request body, and modes 2 and 3 read the response body.
     */
    public int method;
    public String url;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final boolean followRedirects;

    public byte[] body;
    public Object response;
    /**
     * Stays -1 when no status is read, which deliverResponse treats as an error: it is neither 200
     * nor in 200..299 nor 400.
     */
    public int responseCode;

    /**
     * Guards only isAborted.
     */
    public final Object lock;

    public HttpURLConnection connection;
    /**
     * Makes disconnect run its body at most once.
     */
    public boolean disconnected;
    /**
     * When true and the connection is HTTPS, the connection is opened early so verifyConnection
     * runs before any body is written.
     */
    public boolean sslEnabled;
    public int retryCount;

    public FeatureFactory report;
    public ForwardingAdapter callbackRef;
    public AdapterFactory bodyWriter;
    public AppHelpers responseParser;

    /**
     * Defaults: 10 second connect timeout, 15 second read timeout, redirects followed, no extra
     * HTTPS check, status -1.
     */
    public HttpRequestTask() {
        this.requestHeaders = new com.bumptech.glide.g_2(2);
        this.responseHeaders = new com.bumptech.glide.g_2(2);
        this.lock = new Object();
        this.connectTimeoutMs = 10000;
        this.readTimeoutMs = 15000;
        this.followRedirects = true;
        this.responseCode = -1;
        this.sslEnabled = false;
        this.pool = new TaggedWrapper(16, false);
    }

    @Override
    public final void run() {
        // Must be set before sendRequest, because both the body write and the response parse are
        // skipped while callbackRef is null.
        this.callbackRef = new ForwardingAdapter(this);
        TaggedWrapper pool = this.pool;

        try {
            // With no URL or reporting disabled nothing is sent, but the finally below still
            // delivers, so the reporter sees status -1.
            if (this.url != null && AnalyticsManager.getInstance().configProvider.reportingEnabled) {
                if (this.method == 0 || Modes.matches(1, this.method)) {
                    this.method = 2;
                }

                this.sendRequest();
            }
        } catch (Exception exception) {
            Log.getStackTraceString(exception);
            if (this.connection != null) {
                this.connection.getReadTimeout();
                this.connection.getConnectTimeout();
            }
        } finally {
            // Runs after success, failure or a skipped send, so a result is always delivered.
            pool.cancelTimer();
            this.deliverResponse();
        }

    }

    /**
     * Picks the outcome from the delegate's status. For example, 200 takes only the success path;
     * 204 or 400 posts an HttpErrorTask and also takes the success path; 500 or -1 posts an
     * HttpErrorTask and then a DeferredTask. Nothing happens when callbackRef or the delegate's
     * report is null.
     */
    public final void deliverResponse() {
        if (this.callbackRef != null) {
            this.isAborted();
            HttpRequestTask delegate = (HttpRequestTask) this.callbackRef.delegate;
            if (delegate.report != null) {
                delegate.isAborted();
                FeatureFactory report = delegate.report;

                // The cast requires responseParser to produce a String or null.
                String responseBody = (String) delegate.response;
                int code = delegate.responseCode;
                ChannelViewModel reporter = (ChannelViewModel) report.quaternary;
                if (code != 200) {
                    HttpErrorTask relativeTask = new HttpErrorTask(report, code, responseBody);
                    reporter.post(relativeTask);
                }

                String primary = (String) report.primary;
                String target = (String) report.secondary;
                StringBuilder message;
                // 2xx and 400 both count as delivered
                if (code >= 200 && code < 300 || code == 400) {
                    String name = reporter.name;
                    message = new StringBuilder();
                    message.append("Analytics report sent to ");
                    message.append(target);
                    SkipRuleset.log(5, message.toString());
                    ChannelViewModel.formatResponse(responseBody);
                    if (responseBody != null) {
                        "HTTP response: ".concat(responseBody);
                    }

                    // Success posts a ResponseTask carrying the status and the report's primary
                    // and tertiary values, then a ReporterTask with code 4.
                    ResponseTask receiverWrapper = new ResponseTask(reporter, code, primary, (String) report.tertiary);
                    reporter.post(receiverWrapper);
                    ReporterTask reporterTask = new ReporterTask(reporter, 4);
                    reporter.post(reporterTask);
                } else {
                    String name = reporter.name;
                    message = new StringBuilder();
                    message.append("Analytics report sent with error ");
                    message.append(target);
                    SkipRuleset.log(5, message.toString());
                    // The failure path posts only this DeferredTask, keyed by the report's primary
                    // value.
                    DeferredTask errorTask = new DeferredTask(8, reporter, primary, false);
                    reporter.post(errorTask);
                }
            }
        }

    }

    // Cancellation is not supported; this always reports false.
    public final boolean isAborted() {
        synchronized (this.lock) {
            return false;
        }
    }

    /**
     * Throws MalformedURLException only from building the URL. Every later exception is caught
     * below and ends the request quietly, and the connection is always disconnected.
     */
    public final void sendRequest() throws MalformedURLException {
        // Default to http when the address has no scheme
        if (!TextUtils.isEmpty(this.url) && Uri.parse(this.url).getScheme() == null) {
            String address = this.url;
            StringBuilder prefixed = new StringBuilder();
            prefixed.append("http://");
            prefixed.append(String.valueOf(address));
            this.url = prefixed.toString();
        }

        URL requestUrl;
        requestUrl = new URL(this.url);

        try {
            this.connection = (HttpURLConnection) requestUrl.openConnection();
            this.connection.setConnectTimeout(this.connectTimeoutMs);
            this.connection.setReadTimeout(this.readTimeoutMs);
            this.connection.setRequestMethod(HashUtils.requestMethod(this.method));
            this.connection.setInstanceFollowRedirects(this.followRedirects);
            // Output must be enabled here, before getOutputStream is called; only mode 3 sends a
            // body.
            this.connection.setDoOutput(Modes.matches(3, this.method));
            this.connection.setDoInput(true);
            // Tags this thread's socket traffic for Android's network statistics.
            TrafficStats.setThreadStatsTag(1234);

            for (Map.Entry header : (ArrayList<Map.Entry>) this.requestHeaders.a()) {
                this.connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
            }

            if (!Modes.matches(2, this.method) && !Modes.matches(3, this.method)) {
                // Methods that read no response body send an empty Accept-Encoding value.
                this.connection.setRequestProperty("Accept-Encoding", "");
            }

            if (this.sslEnabled && this.connection instanceof HttpsURLConnection) {
                // Connecting first lets verifyConnection inspect the live HTTPS connection; an
                // exception from it skips the body and status and falls to the catch below.
                this.connection.connect();
                ChannelFilterViewModel.verifyConnection((HttpsURLConnection) this.connection);
            }

            if (Modes.matches(3, this.method)) {
                OutputStream outputStream = null;
                BufferedOutputStream bufferedStream = null;
                try {
                    outputStream = this.connection.getOutputStream();
                    bufferedStream = new BufferedOutputStream(outputStream);
                    // The body is written only when the delegate has both body bytes and a
                    // bodyWriter; otherwise the request goes out with an empty body.
                    if (this.callbackRef != null) {
                        this.isAborted();
                        HttpRequestTask delegate = (HttpRequestTask) this.callbackRef.delegate;
                        byte[] requestBody = delegate.body;
                        if (requestBody != null) {
                            AdapterFactory writer = delegate.bodyWriter;
                            if (writer != null) {
                                writer.write(bufferedStream, requestBody);
                            }
                        }
                    }
                } finally {
                    // Both streams are closed even when the write throws, the buffered wrapper
                    // first.
                    com.bumptech.glide.e_2.d(bufferedStream);
                    com.bumptech.glide.e_2.d(outputStream);
                }
            }

            // Blocks until the server's status line arrives, sending the request first if it has
            // not gone yet.
            this.responseCode = this.connection.getResponseCode();
            this.pool.cancelTimer();

            for (Map.Entry<String, List<String>> header : this.connection.getHeaderFields().entrySet()) {
                for (String value : header.getValue()) {
                    String key = header.getKey();
                    // HttpURLConnection lists the status line under a null key, so it is left out
                    // of the header map.
                    if (key == null) {
                        continue;
                    }
                    HashMap headers = this.responseHeaders.a;
                    List values = (List) headers.get(key);
                    if (values == null) {
                        values = new ArrayList<>();
                        headers.put(key, values);
                    }
                    values.add(value);
                }
            }

            if (Modes.matches(2, this.method) || Modes.matches(3, this.method)) {
                InputStream inputStream = null;
                BufferedInputStream bufferedStream = null;
                try {
                    // Any status outside 2xx is read from the error
                    // stream, which can be null when the server sent no body.
                    if (this.responseCode >= 200 && this.responseCode < 300) {
                        inputStream = this.connection.getInputStream();
                    } else {
                        inputStream = this.connection.getErrorStream();
                    }
                    bufferedStream = new BufferedInputStream(inputStream);
                    if (this.callbackRef != null) {
                        this.isAborted();
                        HttpRequestTask delegate = (HttpRequestTask) this.callbackRef.delegate;
                        AppHelpers parser = delegate.responseParser;
                        if (parser != null) {
                            // The parsed value is what deliverResponse later casts to String.
                            delegate.response = parser.readValue(bufferedStream);
                        }
                    }
                } finally {
                    com.bumptech.glide.e_2.d(bufferedStream);
                    com.bumptech.glide.e_2.d(inputStream);
                }
            }
        } catch (Exception exception) {
            // Leaves responseCode at -1 if the failure came before the status was read.
            exception.getLocalizedMessage();
            return;
        } finally {
            this.disconnect();
        }
    }

    /**
     * Safe to call twice, because the flag stops a second disconnect.
     */
    public final void disconnect() {
        if (!this.disconnected) {
            this.disconnected = true;
            if (this.connection != null) {
                this.connection.disconnect();
            }

        }
    }

}
