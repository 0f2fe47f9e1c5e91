// Stand-in: Apollo's com.apollographql.apollo3.api.ObjectType under the name the Java schema classes import (the same as l0_2).
package app.graphql

class ObjectType(name: String, keyFields: List<String>, implements: List<g0_2>, embeddedFields: List<String>) :
  l0_2(name, keyFields, implements, embeddedFields)
