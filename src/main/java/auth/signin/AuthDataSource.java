package auth.signin;

import Kd.c_2;

/**
 * Persists and removes stored auth data; save is suspending.
 */
public interface AuthDataSource {

    Object save(Object obj, c_2 continuation);

    void clear();
}
