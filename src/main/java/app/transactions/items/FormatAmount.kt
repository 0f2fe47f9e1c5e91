package app.transactions.items

/**
 * The format arguments of a message that shows one formatted amount.
 */
fun formatAmount(formattedAmount: String): List<Any> = listOf(formattedAmount)
