// Stand-in: minified name of kotlinx.serialization's Primitives (a = the built-in serializers by class, a(name) = capitalize).
package k50

import kotlinx.serialization.builtins.serializer
import kotlin.reflect.KClass

object q1_2 {
    /**
     * Lacks the library's array and unsigned serializers, so those classes give null here.
     */
    @JvmField val a: Map<KClass<*>, Any> = mapOf(
        String::class to String.serializer(), Char::class to Char.serializer(), Double::class to Double.serializer(),
        Float::class to Float.serializer(), Long::class to Long.serializer(), Int::class to Int.serializer(),
        Short::class to Short.serializer(), Byte::class to Byte.serializer(), Boolean::class to Boolean.serializer(),
        Unit::class to Unit.serializer(),
    )

    @JvmStatic
    fun a(name: String): String = name.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
}
