package app.vote;

import Dd.e_2;

import Rd.c_2;

import app.cast.CastEventHandler;

/**
 * Adapter that wraps a function as a {@link W4.d_2}.
 */
public final class FunctionAdapter implements W4.d_2, Sd.f_2 {
    public final int kind;
    public final c_2 function;

    public FunctionAdapter(final int kind, c_2 function) {
        this.kind = kind;
        // Every branch does the same thing: it rejects a null function and stores it. Kind only
        // records which one was picked.
        switch (kind) {
            case 1:
                Sd.k_2.f(function, "function");
                this.function = function;
                break;
            case 2:
                Sd.k_2.f(function, "function");
                this.function = function;
                break;
            case 3:
                Sd.k_2.f(function, "function");
                this.function = function;
                break;
            case 4:
                Sd.k_2.f(function, "function");
                this.function = function;
                break;
            case 5:
                Sd.k_2.f(function, "function");
                this.function = function;
                break;
            case 7:
                Sd.k_2.f(function, "function");
                this.function = function;
                break;
            case 8:
                Sd.k_2.f(function, "function");
                this.function = function;
                break;
            default:
                Sd.k_2.f(function, "function");
                this.function = function;
                break;
        }
    }

    /**
     * This form skips the null check and always sets kind to 6.
     */
    public FunctionAdapter(CastEventHandler handler) {
        this.kind = 6;
        this.function = handler;
    }

    @Override
    public void a(Object p0) {
        function.invoke(p0);
    }

    @Override
    public e_2 b() {
        switch (kind) {
            case 0:
                return function;
            case 1:
                return function;
            case 2:
                return function;
            case 3:
                return function;
            case 4:
                return function;
            case 5:
                return function;
            case 6:
                return function;
            case 7:
                return function;
            default:
                return function;
        }
    }

    @Override
    public boolean equals(Object other) {
        switch (kind) {
            case 0:
                return other instanceof W4.d_2 && other instanceof Sd.f_2 ? Sd.k_2.a(b(), ((Sd.f_2) other).b()) : false;
            case 1:
                return other instanceof W4.d_2 && other instanceof Sd.f_2 ? Sd.k_2.a(b(), ((Sd.f_2) other).b()) : false;
            case 2:
                return other instanceof W4.d_2 && other instanceof Sd.f_2 ? Sd.k_2.a(b(), ((Sd.f_2) other).b()) : false;
            case 3:
                return other instanceof W4.d_2 && other instanceof Sd.f_2 ? Sd.k_2.a(b(), ((Sd.f_2) other).b()) : false;
            case 4:
                return other instanceof W4.d_2 && other instanceof Sd.f_2 ? Sd.k_2.a(b(), ((Sd.f_2) other).b()) : false;
            case 5:
                return other instanceof W4.d_2 && other instanceof Sd.f_2 ? Sd.k_2.a(b(), ((Sd.f_2) other).b()) : false;
            case 6:
                return other instanceof W4.d_2 && other instanceof Sd.f_2 ? Sd.k_2.a(b(), ((Sd.f_2) other).b()) : false;
            case 7:
                return other instanceof W4.d_2 && other instanceof Sd.f_2 ? Sd.k_2.a(b(), ((Sd.f_2) other).b()) : false;
            default:
                return other instanceof W4.d_2 && other instanceof Sd.f_2 ? Sd.k_2.a(b(), ((Sd.f_2) other).b()) : false;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0:
                return b().hashCode();
            case 1:
                return b().hashCode();
            case 2:
                return b().hashCode();
            case 3:
                return b().hashCode();
            case 4:
                return b().hashCode();
            case 5:
                return b().hashCode();
            case 6:
                return b().hashCode();
            case 7:
                return b().hashCode();
            default:
                return b().hashCode();
        }
    }
}
