package config;

/**
 * A configuration message that may belong to a group; a copy is made through its builder, whose
 * fields are set directly.
 */
public final class ConfigState {
    public final String group;

    public ConfigState(String group) {
        this.group = group;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group = group;
        return builder;
    }

    public static final class Builder {
        public String group;

        public ConfigState build() {
            return new ConfigState(group);
        }
    }
}
