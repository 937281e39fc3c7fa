/*
 * Moshi factory that hands out a new ErrorsTypeAdapter for unannotated SingleErrors types, shared
 * through INSTANCE.
 */
package app.networking.errors;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.framework.networking.errors.ErrorsTypeAdapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class ErrorsAdapterFactory implements JsonAdapter.Factory {

    public static final ErrorsAdapterFactory INSTANCE = new ErrorsAdapterFactory();

    @Override // com.squareup.moshi.JsonAdapter.Factory
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Null tells Moshi to try its next factory; this happens for any other raw type and for a
        // SingleErrors type carrying qualifier annotations.
        if (!annotations.isEmpty() || !Intrinsics.areEqual(Types.getRawType(type), SingleErrors.class)) {
            return null;
        }
        return new ErrorsTypeAdapter();
    }
}
