/*
 * Holds four payment sources (saved card, card details, Apple Pay and Google Pay), each Optional
 * and defaulting to Absent; the saved card reuses PhysicalCardInput.
 */
package app.api.inputs

import app.graphql.Optional

data class PaymentInstrumentInput(
    val savedCard: Optional<PhysicalCardInput> = Optional.Absent,
    val cardDetails: Optional<PhysicalCardDetailsInput> = Optional.Absent,
    val applePay: Optional<ApplePayInput> = Optional.Absent,
    val googlePay: Optional<GooglePayInput> = Optional.Absent
)
