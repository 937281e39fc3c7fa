package app.core2;

import java.security.cert.Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

/** The SDK's check of the secure connection a report is about to be sent over. */
public final class ChannelFilterViewModel {
    private ChannelFilterViewModel() {
    }

    /**
     * A connection whose server showed no certificate is refused, so no report goes out over a
     * session that was not verified.
     */
    public static void verifyConnection(HttpsURLConnection connection) throws SSLPeerUnverifiedException {
        Certificate[] certificates = connection.getServerCertificates();
        if (certificates == null || certificates.length == 0) {
            throw new SSLPeerUnverifiedException("No server certificate for " + connection.getURL());
        }
    }
}
