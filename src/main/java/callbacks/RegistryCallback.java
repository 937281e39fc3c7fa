package callbacks;

import registry.Registry;

/**
 * The callback built over a registry; the kind picks the role it plays.
 */
public final class RegistryCallback {
    public final Registry registry;
    public final int kind;

    public RegistryCallback(Registry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }
}
