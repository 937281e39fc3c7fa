package app.core2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads a cached value from its stream and writes it back; each cache picks the adapter for its
 * entries' type.
 */
public interface BaseAdapter {
    Object readValue(InputStream inputStream) throws IOException;

    void writeValue(OutputStream outputStream, Object value) throws IOException;
}
