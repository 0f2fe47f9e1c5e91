// Stand-in: Apollo's com.apollographql.apollo3.api.CustomScalarType as the Java selections name it (the same as d9.z_2).
package app.graphql

open class ScalarType(name: String, className: String) : d9.z_2(name, className)
