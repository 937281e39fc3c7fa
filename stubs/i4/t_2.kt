// Stand-in for kotlinx.serialization's PolymorphicSerializer descriptor builder (a lambda of the
// library, which no caller can name), under the name its caller uses: the polymorphic
// descriptor's two elements, the type's name and its value, described in the context of the base
// class. The library also copies the serializer's class annotations, which it keeps private.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package i4

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class t_2(private val target: Any?, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val serializer = target as PolymorphicSerializer<*>
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL),
        )
    }
}
