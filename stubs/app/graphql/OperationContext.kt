// Stand-in: Apollo's com.apollographql.apollo3.api.ExecutionContext as the in-tree AdapterContext names it (an element
// with its lookup key).
package app.graphql

interface OperationContext {
  interface Key<E : Element>

  interface Element : OperationContext {
    val key: Key<*>
  }
}
