package app.api.inputs

/**
 * expiryDate and currency are plain Strings, and this class enforces no format.
 */
data class PhysicalCardDetailsInput(
    val cardholderName: String,
    val cardNumberAlias: String,
    val expiryDate: ExpiryDateInput,
    val cvvAlias: String,
    val currency: String
)
