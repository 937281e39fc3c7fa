// Stand-in for the shrunk library check that app.playback.TrackPlayerEventListener asks whether a
// player error's cause is the network's (library unknown; the caller's name): an I/O failure of a
// connection or a lookup.
package z0;

public final class c_2 {
    private c_2() {
    }

    public static boolean p(Throwable cause) {
        return cause instanceof java.net.SocketException || cause instanceof java.net.UnknownHostException
                || cause instanceof java.net.SocketTimeoutException;
    }
}
