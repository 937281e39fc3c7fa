package app.core2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An adapter that reads and writes through buffers, so the wrapped adapter's small reads and
 * writes don't each reach the file.
 */
public final class WrappedAdapter implements BaseAdapter {
    public final BaseAdapter adapter;

    public WrappedAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object readValue(InputStream inputStream) throws IOException {
        return adapter.readValue(new BufferedInputStream(inputStream));
    }

    @Override
    public void writeValue(OutputStream outputStream, Object value) throws IOException {
        BufferedOutputStream buffered = new BufferedOutputStream(outputStream);
        adapter.writeValue(buffered, value);
        buffered.flush();
    }
}
