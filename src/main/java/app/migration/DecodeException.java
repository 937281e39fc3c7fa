package app.migration;

import Sd.k_2;

import app.errors.AppException;

public final class DecodeException extends AppException {
    /**
     * The int argument is ignored; behaves like the single-argument constructor.
     */
    public DecodeException(String str, int i) {
        this(str);
        k_2.f(str, "msg");
    }

    public DecodeException(String str) {
        super(str);
    }
}
