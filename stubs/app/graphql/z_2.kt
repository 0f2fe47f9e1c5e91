// Stand-in: minified name of Apollo's CustomScalarType as app.graphql names it (the same as d9.z_2).
package app.graphql

class z_2(name: String, className: String) : d9.z_2(name, className)
