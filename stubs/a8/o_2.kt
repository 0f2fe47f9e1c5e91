// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.CompiledType as the in-tree CompiledField names it (the same as d9.v).
package a8

typealias o_2 = d9.v
