// Stand-in: Apollo's CompiledVariable and CompiledArgument as the Java selections name them (the same as d9.x_2 / d9.o_2).
package app.graphql

class CompiledVariable(name: String) : d9.x_2(name)

class Variable(name: String) : d9.x_2(name)

class CompiledArgument(name: String, value: Any?) : d9.o_2(name, value)
