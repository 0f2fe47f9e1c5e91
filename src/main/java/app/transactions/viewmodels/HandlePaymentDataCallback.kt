package app.transactions.viewmodels

/** Runs when a Google Pay result ends the payment without success (FlowDelegate.handleResult). */
interface HandlePaymentDataCallback : () -> Unit
