/*
 * Holds a byte payload tagged with a random UUID, and creates file-backed stores for such blocks.
 */
package app.core2;

import appcontext.AppContext;
import com.facebook.internal.C_2;
import java.io.File;
import java.util.UUID;

public final class PayloadBlock {
    public String uuid;
    public byte[] payload;

    public static ProviderFactory createBlockStore(String name) {
        // The file name is the fixed prefix plus the name; String.valueOf turns a null name into
        // "null".
        File f = AppContext.context.getFileStreamPath(".yflurrydatasenderblock.".concat(String.valueOf(name)));
        C_2 converter = new C_2(24);
        return new ProviderFactory(f, ".yflurrydatasenderblock.", 2, converter);
    }

    public PayloadBlock() {
    }

    public PayloadBlock(byte[] payload) {
        // Each block gets a fresh random UUID.
        this.uuid = UUID.randomUUID().toString();
        this.payload = payload;
    }
}
