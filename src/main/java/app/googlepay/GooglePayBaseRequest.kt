/*
 * Base for serializable Google Pay requests: apiVersion fixed at 2, minor version mutable, default
 * 0.
 */
package app.googlepay

import kotlinx.serialization.Serializable

@Serializable
abstract class GooglePayBaseRequest {

    val apiVersion = 2

    var apiVersionMinor: Int = 0
}
