package app.core2;

/** What a provider factory of kind 1 builds its products for; the factory keeps it as given. */
public interface Host {
}
