// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: of its
// default extractors factory (DefaultExtractorsFactory), the extension loader's constructor
// supplier (ExtensionLoader.ConstructorSupplier, private there), which finds the constructor of an
// extractor that an optional extension module brings and throws ClassNotFoundException when the
// module is absent.
package com.google.android.exoplayer2.extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class DefaultExtractorsFactory {
    private DefaultExtractorsFactory() {
    }

    public static final class ExtensionLoader {
        private ExtensionLoader() {
        }

        public interface ConstructorSupplier {
            Constructor<?> loadConstructor()
                    throws InvocationTargetException, IllegalAccessException, NoSuchMethodException, ClassNotFoundException;
        }
    }
}
