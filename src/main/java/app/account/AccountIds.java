package app.account;

/**
 * The obfuscated account id that a purchase carries, as the app set it when it launched the
 * purchase; the purchases listener reads the member's number from it when the payload is missing.
 */
public final class AccountIds {
    public final String accountId;

    // The purchases listener passes false as the second argument; nothing reads it back.
    public AccountIds(String accountId, boolean unused) {
        this.accountId = accountId;
    }
}
