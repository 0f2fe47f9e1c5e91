/*
 * Describes a GraphQL read of withdrawal limits for one wallet: the query text, its single
 * walletId variable and the result types. d() builds the root selection from
 * WithdrawalThresholdsQuerySelections, c() returns the text, b() writes walletId, and a() pairs
 * the result type with WithdrawalThresholdsAdapter. The result nests a list of thresholds, each
 * holding a Money-shaped maximum and a whole number of days.
 */
package app.graphql3

import app.api.inputs.QuerySchema
import app.graphql.adapter.WithdrawalThresholdsAdapter
import app.graphql2.WithdrawalThresholdsQuery as WithdrawalThresholdsQuerySelections
import app.graphql4.MoneyFragment

/**
 * walletId is the only state, so equality and hash rest on it alone.
 */
class WithdrawalThresholdsQuery(
  val walletId: String,
) : d9.p0_2<WithdrawalThresholdsQuery.WithdrawalThresholdsData> {

  // Root field "data" of the query type with this operation's selections
  override fun d(): d9.q_2 {
    // The field list comes from the aliased selections object, so an edit to the text in c() does
    // not change it.
    return d9.q_2(
      "data",
      QuerySchema.schema,
      null,
      emptyList(),
      emptyList(),
      WithdrawalThresholdsQuerySelections.withdrawalThresholdsField
    )
  }

  override fun a(): d9.k0_2<WithdrawalThresholdsData> = d9.k0_2(WithdrawalThresholdsAdapter, false)

  /**
   * Declares only $walletId, the single name b() writes; max uses MoneyFragment, which is defined
   * at the end of the text.
   */
  override fun c(): String = "query WithdrawalThresholds(\$walletId: String!) { withdrawalThresholds(input: { walletId: \$walletId } ) { thresholds { max { __typename ...MoneyFragment } daysToProcess } } }  fragment MoneyFragment on Money { units nanos currencyCode }"

  override fun id(): String = "61078765a097bac4e31a69a26565fdab1756979a143d9eac2caeb0b1ee555ca5"

  override fun name(): String = "WithdrawalThresholds"

  // Writes the operation variables
  override fun b(writer: h9.e_2, customScalarAdapters: d9.y_2) {
    // Written through c_2.a, the same call AccountRequestsQuery uses for its string variables.
    writer.j0("walletId")
    d9.c_2.a.o(writer, customScalarAdapters, walletId)
  }

  override fun toString(): String = "WithdrawalThresholdsQuery(walletId=$walletId)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WithdrawalThresholdsQuery) return false

    if (walletId != other.walletId) return false

    return true
  }

  override fun hashCode(): Int {
    // Hash of the wallet id alone, which keeps it in step with equals.
    return walletId.hashCode()
  }

  class WithdrawalThresholdsData(
    val withdrawalThresholds: WithdrawalThresholdsList
  ) : d9.p0_2.a_2 {
    override fun toString(): String = "Data(withdrawalThresholds=$withdrawalThresholds)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WithdrawalThresholdsData) return false

      if (withdrawalThresholds != other.withdrawalThresholds) return false

      return true
    }

    override fun hashCode(): Int {
      return withdrawalThresholds.hashCode()
    }
  }

  /**
   * thresholds is non-null, so a wallet with no thresholds yields an empty list.
   */
  class WithdrawalThresholdsList(
    val thresholds: List<WithdrawalThresholdsThreshold>
  ) {
    override fun toString(): String = "WithdrawalThresholds(thresholds=$thresholds)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WithdrawalThresholdsList) return false

      if (thresholds != other.thresholds) return false

      return true
    }

    override fun hashCode(): Int {
      return thresholds.hashCode()
    }
  }

  /**
   * daysToProcess is a non-null Int, so each threshold always carries a day count.
   */
  class WithdrawalThresholdsThreshold(
    val max: WithdrawalThresholdsMax,
    val daysToProcess: Int
  ) {
    override fun toString(): String = "Threshold(max=$max, daysToProcess=$daysToProcess)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WithdrawalThresholdsThreshold) return false

      if (max != other.max) return false
      if (daysToProcess != other.daysToProcess) return false

      return true
    }

    override fun hashCode(): Int {
      var result = max.hashCode()
      // For example, if max hashes to 2 and daysToProcess is 3, the result is 31 * 2 + 3 = 65.
      result = 31 * result + daysToProcess
      return result
    }
  }

  /**
   * Same __typename plus MoneyFragment shape as the amount wrapper in AccountRequestsQuery.
   */
  class WithdrawalThresholdsMax(
    val __typename: String,
    val moneyFragment: MoneyFragment
  ) {
    override fun toString(): String = "Max(__typename=$__typename, moneyFragment=$moneyFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WithdrawalThresholdsMax) return false

      if (__typename != other.__typename) return false
      if (moneyFragment != other.moneyFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + moneyFragment.hashCode()
      return result
    }
  }
}
