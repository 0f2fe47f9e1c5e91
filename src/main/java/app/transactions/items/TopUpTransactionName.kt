package app.transactions.items

/** The top-up row (declared as TopUp in TopUpTransaction.kt) under the name its callers use. */
typealias TopUpTransaction = TopUp
