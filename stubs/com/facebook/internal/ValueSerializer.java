// Stand-in for the Facebook SDK's cache value serializer (an internal class of
// com.facebook.internal, which ships only as an AAR), under the name its callers use: a cached
// value is kept as its UTF-8 text.
package com.facebook.internal;

import app.core2.BaseAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class ValueSerializer implements BaseAdapter {
    private final int kind;

    public ValueSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object readValue(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = inputStream.read(buffer)) >= 0) {
            bytes.write(buffer, 0, read);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    @Override
    public void writeValue(OutputStream outputStream, Object value) throws IOException {
        if (value != null) {
            outputStream.write(value.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
