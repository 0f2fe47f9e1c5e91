// Stand-in: Apollo's com.apollographql.apollo3.api.Executable as the in-tree PendingFragments names it (Entry = Variables,
// data = valueMap).
package app.graphql

interface Executable {
  class Entry(@JvmField val data: Map<String, Any?>)
}
