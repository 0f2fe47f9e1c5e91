package com.solsario.app.features.transactions.enums

/**
 * How an amount is shared among several recipients: each one pays it (Payer) or they split it (Bill).
 */
enum class MultiUserTransactionType {
    Payer,
    Bill,
}
