package account;

/**
 * Hands the member's account store to the main screen's view model, beside the logged-in check.
 * Nothing sets or reads the view model's field yet.
 */
public final class UserAccountUseCase {
    public final AccountRepository accountRepository;

    public UserAccountUseCase(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }
}
