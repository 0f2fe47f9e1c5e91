// Stand-in: minified Kotlin stdlib outline class; C is kotlin.ResultKt.throwOnFailure and z is
// kotlin.collections.SetsKt.setOf, u is kotlinx.serialization's serializer(module, type), handed on to them.
package app.graphql.adapters;

import java.util.Set;

public final class y_2 {
    private y_2() {
    }

    public static void C(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** setOf(vararg elements): a read-only set of the elements, in their order. */
    public static <T> Set<T> z(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** serializer(module, type): the serializer of the class, looked up in the module. */
    public static kotlinx.serialization.KSerializer<Object> u(kotlinx.serialization.modules.SerializersModule module, kotlin.reflect.KClass<?> kClass) {
        return kotlinx.serialization.SerializersKt.serializer(module, kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass));
    }
}
