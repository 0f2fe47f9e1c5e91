/*
 * Holds one invoice transaction as read-only properties. Its nested types each pair an object's
 * __typename with the fragment read for it. Medium and Tip always hold a non-null fragment, while
 * both of the counterparty's fragments are nullable.
 */
package app.graphql4

import app.api.inputs.Direction
import app.api.inputs.InvoiceStatus

public data class InvoiceTransactionFragment(
  public val message: String?,
  public val media: List<Medium>,
  public val invoiceCounterpartyV2: InvoiceCounterpartyV2?,
  public val invoiceDirection: Direction,
  public val invoiceStatus: InvoiceStatus,
  public val invoiceName: String,
  public val referenceId: String,
  public val depositId: String?,
  public val refunded: Boolean,
  public val tip: Tip?,
) : d9.e0_2.a_2 {
  public data class Medium(
    public val `__typename`: String,
    public val mediaFragment: MediaFragment,
  )

  /**
   * Filled by InvoiceCounterpartyV2Adapter, which sets each fragment only when that fragment's own
   * type check passes, so both, one or neither may be present.
   */
  public data class InvoiceCounterpartyV2(
    public val `__typename`: String,
    public val accountFragment: AccountFragment?,
    public val counterpartyDetailsFragment: CounterpartyDetailsFragment?,
  )

  public data class Tip(
    public val `__typename`: String,
    public val moneyFragment: MoneyFragment,
  )
}
