// Stand-in: minified name of Apollo's CompiledVariable as app.graphql names it (the same as d9.x_2).
package app.graphql

class x_2(name: String) : d9.x_2(name)
