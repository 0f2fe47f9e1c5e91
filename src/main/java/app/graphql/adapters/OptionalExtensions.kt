package app.graphql.adapters

import app.graphql.Optional

/** Present for a value, Absent for null. */
fun <V : Any> V?.toOptional(): Optional<V> = Optional.presentIfNotNull(this)

/** The id as an optional API field, always Present. */
val String.asPhoneNumber: Optional<String>
    get() = Optional.Present(this)
