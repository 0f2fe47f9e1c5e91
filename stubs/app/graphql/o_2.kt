// Stand-in: minified name of Apollo's CompiledArgument as app.graphql names it (the same as d9.o_2; a name, b value, c isPagination).
package app.graphql

class o_2(name: String, value: Any?) : d9.o_2(name, value) {
  val a: String get() = name
  val b: Any? get() = value
  val c: Boolean get() = false
}
