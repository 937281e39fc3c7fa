package app.core2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a value to a stream and reads it back; wrappers such as the gzip one in
 * app.playback4.ForwardingAdapter pass the stream on to the serializer they hold.
 */
public interface StreamSerializer {
    void write(OutputStream stream, Object value) throws IOException;

    Object read(InputStream stream) throws IOException;
}
