package app.transactions.viewmodels

/** Runs when a request through the QR path fails (the flow delegates' payment call). */
fun interface PaymentCallback : () -> Unit
