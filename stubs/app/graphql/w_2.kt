// Stand-in: minified name of Apollo's CompiledSelection as app.graphql names it (the same as d9.w_2).
package app.graphql

abstract class w_2 : d9.w_2()
