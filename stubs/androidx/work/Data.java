// Stand-in for androidx.work.Data (AndroidX ships it only as an AAR from Google's repository): the
// key-value input and output of a worker.
package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Data {
    public static final Data EMPTY = new Builder().build();
    private final Map<String, Object> mValues;

    public Data(Data other) {
        mValues = new HashMap<>(other.mValues);
    }

    public Data(Map<String, ?> values) {
        mValues = new HashMap<>(values);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public float getFloat(String key, float defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Float ? (Float) value : defaultValue;
    }

    public double getDouble(String key, double defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Double ? (Double) value : defaultValue;
    }

    public String getString(String key) {
        Object value = mValues.get(key);
        return value instanceof String ? (String) value : null;
    }

    public String[] getStringArray(String key) {
        Object value = mValues.get(key);
        return value instanceof String[] ? ((String[]) value).clone() : null;
    }

    public int size() {
        return mValues.size();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Data && mValues.keySet().equals(((Data) o).mValues.keySet())
                && java.util.Objects.deepEquals(mValues.values().toArray(), ((Data) o).mValues.values().toArray());
    }

    @Override
    public int hashCode() {
        return 31 * mValues.keySet().hashCode();
    }

    @Override
    public String toString() {
        return "Data {" + mValues + "}";
    }

    public static final class Builder {
        private final Map<String, Object> mValues = new HashMap<>();

        public Builder putBoolean(String key, boolean value) {
            mValues.put(key, value);
            return this;
        }

        public Builder putInt(String key, int value) {
            mValues.put(key, value);
            return this;
        }

        public Builder putLong(String key, long value) {
            mValues.put(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            mValues.put(key, value);
            return this;
        }

        public Builder putStringArray(String key, String[] value) {
            mValues.put(key, value);
            return this;
        }

        public Builder putAll(Data data) {
            mValues.putAll(data.mValues);
            return this;
        }

        public Builder putAll(Map<String, Object> values) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
            return this;
        }

        /**
         * Only null, the boxed scalars and String[] pass here, and arrays of any other element
         * type throw; AndroidX's put also accepts primitive and boxed arrays.
         */
        public Builder put(String key, Object value) {
            if (value == null || value instanceof Boolean || value instanceof Byte || value instanceof Integer
                    || value instanceof Long || value instanceof Float || value instanceof Double
                    || value instanceof String || value instanceof String[]) {
                mValues.put(key, value);
                return this;
            }
            throw new IllegalArgumentException("Key " + key + "has invalid type " + value.getClass());
        }

        /**
         * No size limit is checked here, unlike AndroidX, whose build throws once the serialized
         * data would exceed its byte limit.
         */
        public Data build() {
            return new Data(mValues);
        }
    }
}
