/*
 * Startup component contract: listed dependency classes are created before create runs.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    Object create(Context context);

    List getDependencies();
}
