// Stand-in: minified name of Apollo's Optional as the app's copy app.graphql.Optional (b_2 = Present, a_2 = Absent);
// Optional extends it and Optional.Present is a b_2, so there is one optional type; a class because Java builds it.
package app.graphql

abstract class n0_2<out V> {
  open class b_2<out V>(open val value: V) : Optional<V>()
  object a_2 : Optional<Nothing>()
}
