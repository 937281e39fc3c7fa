package account;

/**
 * The member's account as the login, sign-up and account screens' use cases take it; they hold it
 * for their own calls, the main screen only hands it to its view model.
 */
public final class AccountRepository {
}
