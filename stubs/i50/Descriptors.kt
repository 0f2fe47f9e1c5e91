// Stand-in: minified names of kotlinx.serialization's descriptors (e_2 SerialDescriptor, d_2 PrimitiveKind, j_2 SerialKind,
// k_2.a_2.a StructureKind.CLASS), handed on to them; a_2 / f_2 mirror the library's internal descriptor builder and descriptor.
package i50

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

typealias e_2 = SerialDescriptor
typealias d_2 = PrimitiveKind
typealias j_2 = SerialKind

object k_2 {
    object a_2 {
        @JvmField val a: SerialKind = StructureKind.CLASS
    }
}

/** ClassSerialDescriptorBuilder: b = the element names. */
class a_2(val serialName: String) {
    @JvmField val b: MutableList<String> = ArrayList()
}

/** SerialDescriptorImpl: the builder's elements under the name and kind. */
@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class f_2(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    val typeParameters: List<SerialDescriptor>,
    private val builder: a_2,
) : SerialDescriptor {
    override fun getElementName(index: Int): String = builder.b[index]
    override fun getElementIndex(name: String): Int = builder.b.indexOf(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor = throw IndexOutOfBoundsException("$serialName has no element descriptors")
    override fun isElementOptional(index: Int): Boolean = false
}
