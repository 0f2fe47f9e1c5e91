// Stand-in: R8 outline of the parameter checks and the error Apollo's input adapters throw when read, handed on to graphql.AdapterErrors.
package errors

object ErrorFactory {
    @JvmStatic
    fun create(first: Any?, firstName: String, second: Any?, secondName: String, message: String): Throwable =
        graphql.AdapterErrors.failure(first, firstName, second, secondName, message)
}
