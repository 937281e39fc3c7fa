/*
 * Web message body tagged by type. Type 0 holds a string, and type 1 marks a byte array, for which
 * stringData stays null.
 */
package app.webview.bridge;

import app.text.StringConcat;

import java.util.Objects;

public final class WebMessagePayload {
    public final String stringData;
    public final int type;

    public WebMessagePayload(String stringData) {
        this.type = 0;
        this.stringData = stringData;
    }

    public WebMessagePayload(byte[] arrayBufferData) {
        Objects.requireNonNull(arrayBufferData);
        this.type = 1;
        this.stringData = null;
    }

    public final String getString() {
        // getString works only for type 0. For any other type it throws IllegalStateException,
        // whose message names the held type.
        if (this.type != 0) {
            throw new IllegalStateException(StringConcat.concat(new StringBuilder("Wrong data accessor type detected. "), this.type != 0 ? this.type != 1 ? "Unknown" : "ArrayBuffer" : "String", " expected, but got ", "String"));
        }
        return this.stringData;
    }
}
