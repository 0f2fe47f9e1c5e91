// Stand-in: R8 outline of the Kotlin parameter checks and the exception Apollo's input adapters throw when read ("Input type used in output position"), handed on to kotlin.jvm.internal.Intrinsics.
package errors

object AdapterErrors {
  @JvmStatic
  fun createReadError(first: Any?, firstName: String, second: Any?, secondName: String, message: String): Throwable =
    graphql.AdapterErrors.failure(first, firstName, second, secondName, message)
}
