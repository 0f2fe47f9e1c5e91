/*
 * Carries a total amount and an optional fee, each a __typename paired with a MoneyFragment, plus
 * a message string.
 */
package app.graphql4

data class FeesFragment(
    val totalAmount: TotalAmount,
    val message: String,
    val fee: Fee?,
) : d9.e0_2.a_2 {
    data class TotalAmount(
        val __typename: String,
        val moneyFragment: MoneyFragment,
    )

    data class Fee(
        val __typename: String,
        val moneyFragment: MoneyFragment,
    )
}
