/*
 * Declares the one sign-out operation an implementing session must provide.
 */
package app.auth;

public interface Session2 {

    void signOut();
}
