/*
 * Converts a StatisticsQuery Statistic to and from its id, name and value fields. id and name are
 * strings, and value is a nested Value given to TypedValueAdapter through d9.k0_2 and d9.c_2.a.
 */
package app.graphql.adapter

import app.graphql3.StatisticsQuery.Statistic as Statistic2
import app.graphql3.StatisticsQuery.Value

internal object IdNameValueAdapter : d9.a_2<Statistic2> {
  val RESPONSE_NAMES = listOf("id", "name", "value")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): Statistic2 {
    var _id: String? = null
    var _name: String? = null
    var _value: Value? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _id = d9.c_2.a.p(reader, customScalarAdapters)
        1 -> _name = d9.c_2.a.p(reader, customScalarAdapters)
        2 -> _value = d9.c_2.a(d9.k0_2(TypedValueAdapter, true)).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id and name use !!, so a Statistic without value is accepted with value = null, while
    // one without name throws.
    return Statistic2(
      id = _id!!,
      name = _name!!,
      value = _value
    )
  }

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: Statistic2
  ) {
    writer.j0("id")
    d9.c_2.a.o(writer, customScalarAdapters, value.id)
    writer.j0("name")
    d9.c_2.a.o(writer, customScalarAdapters, value.name)
    writer.j0("value")
    // This is the same adapter chain built in p, which keeps the written shape in step with what p
    // reads.
    d9.c_2.a(d9.k0_2(TypedValueAdapter, true)).o(writer, customScalarAdapters, value.value)
  }
}
