package account;

/** Asked for the signed-in member's data when no member is signed in. */
public final class NoMemberException extends Exception {
    public NoMemberException() {
        super("No member is signed in");
    }
}
