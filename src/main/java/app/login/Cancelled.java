/*
 * Shared singleton login result, used when a token lookup returns no token.
 */
package app.login;

public final class Cancelled extends LoginResult {
    public static final Cancelled INSTANCE = new Cancelled();
}
