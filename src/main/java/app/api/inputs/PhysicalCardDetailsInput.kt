package app.api.inputs

/**
 * currency is a plain String, and this class enforces no format.
 */
data class PhysicalCardDetailsInput(
    val cardholderName: String,
    val cardNumberAlias: String,
    val expiryDate: ExpiryDateInput,
    val cvvAlias: String,
    val currency: String
)
