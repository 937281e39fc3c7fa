// Stand-in for Jetpack Compose UI's SemanticsPropertyKey behind a delegated semantics property (an
// AAR only), under the name its caller uses: the key, and the lowered property it is delegated by.
package app.image;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import semantics.SemanticsScope;

public final class SemanticsKeys {
    public static final KProperty[] properties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(SemanticsKeys.class, "value", "getValue(Lsemantics/SemanticsScope;)Ljava/lang/Object;", 0))
    };
    public static final SemanticsKeys key = new SemanticsKeys("Value");

    public final String name;

    public SemanticsKeys(String name) {
        this.name = name;
    }

    public void set(SemanticsScope scope, Object value) {
        scope.set(this, value);
    }
}
