/*
 * Adapts Present values by delegating to a wrapped adapter: writing unwraps the value first, and
 * reading wraps the inner adapter's result in Present.
 */
package app.graphql

import app.graphql.a_2
import app.graphql.j0_2
import app.graphql.y_2

class OptionalAdapter<T>(
  wrappedAdapter: j0_2<T>,
) : a_2<Optional.Present<T>> {
  val adapter: a_2<T> = wrappedAdapter

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: y_2,
    value: Optional.Present<T>,
  ) {
    adapter.o(writer, customScalarAdapters, value.value)
  }


  override fun p(
    reader: h9.d_2,
    customScalarAdapters: y_2,
  ): Optional.Present<T> =
    Optional.Present(adapter.p(reader, customScalarAdapters))
}
