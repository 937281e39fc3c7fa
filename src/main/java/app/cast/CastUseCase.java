package app.cast;

/**
 * The cast use case the expanded player's view model holds. No file calls a member on it yet: the
 * view model only keeps it.
 */
public final class CastUseCase {
}
