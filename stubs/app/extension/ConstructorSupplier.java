// Stand-in for ExoPlayer's DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier (private
// there), under the name its callers use: finds the constructor of an extractor that an optional
// extension module brings, which throws ClassNotFoundException when the module is absent.
package app.extension;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface ConstructorSupplier {
    Constructor<?> loadConstructor()
            throws InvocationTargetException, IllegalAccessException, NoSuchMethodException, ClassNotFoundException;
}
