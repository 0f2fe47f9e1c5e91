// Stand-in: minified name of the generated serializer kotlinx.serialization's InlinePrimitiveDescriptor wraps a primitive serializer in (a = that serializer).
package k50

import kotlinx.serialization.KSerializer

class o0_2(@JvmField val a: KSerializer<*>)
