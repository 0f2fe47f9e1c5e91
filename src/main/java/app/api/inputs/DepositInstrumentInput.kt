/*
 * Holds three deposit sources (physical card, Apple Pay and Google Pay), each Optional and
 * defaulting to Absent.
 */
package app.api.inputs

import app.graphql.Optional

data class DepositInstrumentInput(
    val physicalCard: Optional<PhysicalCardInput> = Optional.Absent,
    val applePay: Optional<ApplePayInput> = Optional.Absent,
    val googlePay: Optional<GooglePayInput> = Optional.Absent,
)
