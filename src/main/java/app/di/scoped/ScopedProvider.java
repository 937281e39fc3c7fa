package app.di.scoped;

import javax.inject.Provider;

/**
 * A {@link Provider Provider} that only calls the {@link Provider#get() get} method once and then caches
 * the result.
 */
public final class ScopedProvider<T> implements Provider<T> {
  /**
   * This is a sentinel distinct from null, so a null result from the factory is cached too.
   */
  public static final Object UNINITIALIZED = new Object();

  /**
   * Wrap a {@link Provider Provider} so that it is a {@link ScopedProvider}. This method is
   * idempotent, i.e. {@code wrap(scoped) == scoped}.
   */
  public static <T> Provider<T> wrap(Provider<T> delegate) {
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider<T> scoped = new ScopedProvider<T>();
    scoped.instance = UNINITIALIZED;
    scoped.factory = delegate;
    return scoped;
  }

  public volatile Object instance;

  public volatile Provider<T> factory;

  /** {@inheritDoc} */
  @Override
  public T get() {
    // Double-checked locking: the volatile read avoids locking once a value is stored.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = factory.get();

          // A recursive call may already have stored a value; it has to be the same one.
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + currentInstance + " & " + result + ". This is likely "
                + "due to a circular dependency.");
          }
          instance = result;
          // Dropping the factory releases the delegate; it is never called again after this.
          factory = null;
        }
      }
    }

    return (T) result;
  }
}
