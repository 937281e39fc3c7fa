/*
 * Converts between JSON text and plain maps, lists and scalars using Moshi's streaming reader and
 * writer. read and write recurse through nested values, and IO failures are rethrown as
 * UncheckedIOException.
 */
package server;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;

/**
 * JSON as plain values for the API server stand-in: objects are maps, arrays lists, whole numbers
 * longs (so ids go out as the app's adapters read them), other numbers doubles.
 */
public final class Json {
    private Json() {
    }

    public static Object parse(String text) {
        try {
            return read(JsonReader.of(new Buffer().writeUtf8(text)));
        } catch (IOException failure) {
            throw new UncheckedIOException(failure);
        }
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> parseObject(String text) {
        return (Map<String, Object>) parse(text);
    }

    public static String write(Object value) {
        Buffer buffer = new Buffer();
        try (JsonWriter writer = JsonWriter.of(buffer)) {
            write(writer, value);
        } catch (IOException failure) {
            throw new UncheckedIOException(failure);
        }
        return buffer.readUtf8();
    }

    /** An object of name and value pairs, in order. */
    public static Map<String, Object> object(Object... pairs) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            // Names and values must alternate; an odd count throws ArrayIndexOutOfBoundsException.
            object.put((String) pairs[i], pairs[i + 1]);
        }
        return object;
    }

    /** A deep copy, so that an answer never hands out the store's own values. */
    @SuppressWarnings("unchecked")
    public static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((name, item) -> copy.put(name, copy(item)));
            return (T) copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            ((List<Object>) value).forEach(item -> copy.add(copy(item)));
            return (T) copy;
        }
        return value;
    }

    private static Object read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> object = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.put(reader.nextName(), read(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                List<Object> array = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(read(reader));
                }
                reader.endArray();
                return array;
            case NUMBER:
                // Numbers are read as text so that whole numbers stay exact: "42" becomes Long 42,
                // while "4.5" fails Long.valueOf and becomes Double 4.5.
                String number = reader.nextString();
                try {
                    return Long.valueOf(number);
                } catch (NumberFormatException fraction) {
                    return Double.valueOf(number);
                }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                return reader.nextNull();
            default:
                return reader.nextString();
        }
    }

    @SuppressWarnings("unchecked")
    private static void write(JsonWriter writer, Object value) throws IOException {
        if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                writer.name(entry.getKey());
                write(writer, entry.getValue());
            }
            writer.endObject();
        } else if (value instanceof List) {
            writer.beginArray();
            for (Object item : (List<Object>) value) {
                write(writer, item);
            }
            writer.endArray();
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Long || value instanceof Integer) {
            writer.value(((Number) value).longValue());
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value == null) {
            writer.nullValue();
        } else {
            writer.value(String.valueOf(value));
        }
    }
}
