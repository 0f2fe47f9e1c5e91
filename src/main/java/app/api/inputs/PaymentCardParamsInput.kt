/*
 * Pairs a required account ID with an AccountType2 value.
 */
package app.api.inputs

data class PaymentCardParamsInput(
    val accountId: String,
    val accountType: AccountType2
)
