// Stand-in: minified name of Apollo's CompiledArgument as app.graphql names it (the same as d9.o_2; a name, b value, c isPagination).
package app.graphql

typealias o_2 = d9.o_2
