package adapters;

import java.io.IOException;
import java.io.OutputStream;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

import app.quality.RadioType;

/**
 * One object for several small roles, told apart by the kind it is built with: the component's
 * stateless modules (the component only holds them), the shared IO dispatcher provider (kind 4),
 * the date-time converter the channel database keeps, the request body writer, and the privacy
 * screens' advertising partners link (kind 16).
 */
public final class AdapterFactory implements Provider, d1.AdvertisingPartnerInfoLinkProvider {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Only the shared dispatcher instance (kind 4) provides a value; the repositories read it as
     * their IO dispatcher.
     */
    @Override
    public final Object get() {
        if (kind == 4) {
            return Dispatchers.getIO();
        }
        throw new IllegalStateException("AdapterFactory of kind " + kind + " provides nothing");
    }

    /** The radio type the API names by this connection class; a name it does not know fails. */
    public static RadioType radioTypeOf(String connectionClass) {
        for (RadioType type : RadioType.values()) {
            if (type.getValue().equals(connectionClass)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown connection class: " + connectionClass);
    }

    /** Writes a request body as it is; the caller closes the stream. */
    public final void write(OutputStream stream, byte[] body) throws IOException {
        stream.write(body);
        stream.flush();
    }
}
