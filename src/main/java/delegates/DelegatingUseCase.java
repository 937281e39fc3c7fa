package delegates;

/**
 * A dialog's use case that hands its work to one repository (the generic notice's, the reminder
 * of the notification request's); the dialog's view model reads the repository here.
 */
public final class DelegatingUseCase {
    public final Object repository;

    public DelegatingUseCase(Object repository) {
        this.repository = repository;
    }
}
