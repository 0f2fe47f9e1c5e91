// Stand-in: R8 outline of the Kotlin parameter checks and the exception Apollo's input adapters throw when read ("Input type used in output position"), handed on to kotlin.jvm.internal.Intrinsics.
package graphql

object AdapterErrors {
  @JvmStatic
  fun failure(first: Any?, firstName: String, second: Any?, secondName: String, message: String): Throwable {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, firstName)
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, secondName)
    return IllegalStateException(message)
  }
}
