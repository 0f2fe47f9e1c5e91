/*
 * Pairs an account ID with an operation ID, both required strings.
 */
package app.api.inputs

data class DidUploadTradeLicenseInput(
    val accountId: String,
    val operationId: String
)
