package app.core2;

/** The analytics components that run their work on a queue of their own. */
public enum ComponentType {
    CORE,
    DATA_PROCESSOR
}
