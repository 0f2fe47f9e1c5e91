// Stand-in: minified name of Apollo's CompiledField as app.graphql names it (the same as d9.q_2; e = arguments).
package app.graphql

class q_2(
  name: String,
  type: d9.v,
  alias: String?,
  condition: List<Any?>,
  arguments: List<d9.o_2>,
  selections: List<d9.w_2>,
) : d9.q_2(name, type, alias, condition, arguments, selections) {
  val e: List<o_2> get() = arguments.map { it as? o_2 ?: o_2(it.name, it.value) }
}
