// Stand-in: minified name of kotlinx.serialization's InlineClassDescriptor, handed on to InlinePrimitiveDescriptor.
package k50

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.InlinePrimitiveDescriptor

/**
 * Unlike the library's InlineClassDescriptor, equals, hashCode and toString here stay Object's,
 * because delegation does not forward them.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class n0_2(name: String, generated: o0_2) :
    SerialDescriptor by InlinePrimitiveDescriptor(name, generated.a as KSerializer<Any?>)
