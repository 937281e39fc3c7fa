package app.common;

/** The scope that a product's work runs in; a product is built over one source and one scope. */
public interface TaskScope {
}
