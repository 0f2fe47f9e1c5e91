/*
 * Holds one transfer transaction as read-only properties, including wasRequest and transferStatus.
 * counterpartyV2 is always present, and it gets an accountFragment from
 * TransferCounterpartyV2Adapter only when that adapter's Account check passes.
 */
package app.graphql4

import app.api.inputs.Direction
import app.api.inputs.TransactionStatus

public data class TransferTransactionFragment(
  public val message: String?,
  public val wasRequest: Boolean,
  public val media: List<Medium>,
  public val counterpartyV2: CounterpartyV2,
  public val direction: Direction,
  public val transferStatus: TransactionStatus,
) : d9.e0_2.a_2 {
  public data class Medium(
    public val `__typename`: String,
    public val mediaFragment: MediaFragment,
  )

  public data class CounterpartyV2(
    public val `__typename`: String,
    public val accountFragment: AccountFragment?,
  )
}
