package app.di2

import app.api.inputs.CounterpartyFilter

/** Input adapter of CounterpartyFilter: writes its fields into the object the caller opens. */
object CounterpartyFilterInputAdapter : d9.a_2<CounterpartyFilter> {
  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): CounterpartyFilter =
    throw IllegalStateException("Input type used in output position")

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: CounterpartyFilter) {
    writer.j0("type")
    writer.D0(value.type.value)
    writer.j0("id")
    d9.c_2.a.o(writer, customScalarAdapters, value.id)
  }
}
