// Stand-in: Apollo's json API (com.apollographql.apollo3.api.json) under the renamed package app.json that some adapters
// import: the same reader, writer, buffering writer and JsonUtils as app.graphql.json.
package app.json

typealias JsonWriter = h9.e_2
typealias JsonReader = h9.d_2
typealias BufferedJsonWriter = app.graphql.json.BufferedJsonWriter

typealias JsonUtils = app.graphql.json.JsonUtils
