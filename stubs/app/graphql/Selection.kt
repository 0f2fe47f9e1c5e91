// Stand-in: Apollo's com.apollographql.apollo3.api.CompiledSelection as the Java selections name it (the in-tree
// CompiledField/CompiledFragment and the q_2/r_2 stand-ins are Selections), handed on through toApollo().
package app.graphql

abstract class Selection : d9.w_2()
