package app.graphql.adapters

import app.graphql.Optional

/** Present for a value, Absent for null. */
fun <V : Any> V?.toOptional(): Optional<V> = Optional.presentIfNotNull(this)
