// Stand-in: minified name of Play services measurement's flag registry (a = the flag list): no measurement service, no flags.
package app.graphql.adapters

object o1_2 {
    @JvmField val a: List<Any> = emptyList()
}
