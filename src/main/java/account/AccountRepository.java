package account;

/**
 * The member's account store that the login, sign-up and account screens' use cases take. No file calls a member on it yet: the component builds it and hands it on.
 */
public final class AccountRepository {
}
