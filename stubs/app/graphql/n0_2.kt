// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.Optional (b_2 = Present, a_2 = Absent); a class because Java builds it.
package app.graphql

sealed class n0_2<out V> {
  data class b_2<out V>(@JvmField val value: V) : n0_2<V>()
  object a_2 : n0_2<Nothing>()
}
