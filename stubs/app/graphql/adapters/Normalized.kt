// Stand-in: R8 outline in an app.graphql.adapters bucket: a present optional input value (app.graphql.Optional.Present).
package app.graphql.adapters

val String.normalized: app.graphql.Optional<String> get() = app.graphql.Optional.Present(this)
