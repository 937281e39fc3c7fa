/*
 * Mutable holder for one session token, null until assigned.
 */
package app.core2;

public final class SessionHolder {
    public String token;
}
