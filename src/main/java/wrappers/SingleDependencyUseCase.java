package wrappers;

/**
 * Hands one repository or manager to a view model; the view model's coroutines read it here, so
 * the view model needs no field of each concrete type.
 */
public final class SingleDependencyUseCase {
    public final Object dependency;

    public SingleDependencyUseCase(Object dependency) {
        this.dependency = dependency;
    }
}
