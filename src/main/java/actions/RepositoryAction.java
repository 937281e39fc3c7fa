package actions;

import common.PersistenceRepository;

/** An action on the persistence repository; the kind tells the screens' actions apart. */
public final class RepositoryAction {
    public final PersistenceRepository repository;
    public final int kind;

    public RepositoryAction(PersistenceRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }
}
