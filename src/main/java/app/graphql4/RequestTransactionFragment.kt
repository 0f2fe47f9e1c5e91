/*
 * Holds one request transaction as read-only properties. counterpartyV2 is always present, but its
 * accountFragment stays null unless the Account check in RequestCounterpartyV2Adapter passed.
 */
package app.graphql4

import app.api.inputs.Direction
import app.api.inputs.RequestStatus

public data class RequestTransactionFragment(
  public val message: String?,
  public val media: List<Medium>,
  public val counterpartyV2: CounterpartyV2,
  public val direction: Direction,
  public val requestStatus: RequestStatus,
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
