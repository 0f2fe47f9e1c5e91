package app.transactions.items

/** A transaction that can be refunded from the deposit it was paid into. */
interface LoadAccountContinuation {

    val depositId: String?

    val refundAvailable: Boolean
}
