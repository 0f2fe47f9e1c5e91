// Stand-in: minified name of Apollo's CustomScalarType as app.graphql names it (the same as d9.z_2; ScalarType is its Java name).
package app.graphql

class z_2(name: String, className: String) : ScalarType(name, className)
