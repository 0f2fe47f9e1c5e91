/*
 * Requires reference, requesting account and operation IDs; tip defaults to Absent, while
 * accountId and paymentInstrument are Optional but must always be passed.
 */
package app.api.inputs

import app.graphql.Optional

data class PayInvoiceInput(
    val referenceId: String,
    val requestingAccountId: String,
    val accountId: Optional<String>,
    val operationId: String,
    val tip: Optional<MoneyInput> = Optional.Absent,
    val paymentInstrument: Optional<PaymentInstrumentInput>
)
