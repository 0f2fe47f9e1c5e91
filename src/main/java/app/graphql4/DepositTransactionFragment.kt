/*
 * Holds a deposit transaction's instrument, optional message, media list and status, with nested
 * data classes for each structured part.
 */
package app.graphql4

import app.api.inputs.DepositInstrumentType
import app.api.inputs.TransactionStatus
import com.apollographql.apollo3.api.Fragment

data class DepositTransactionFragment(
  val depositInstrument: DepositInstrument,
  val message: String?,
  val media: List<Medium>,
  val depositStatus: TransactionStatus,
) : Fragment.Data {
  data class DepositInstrument(
    val type: DepositInstrumentType,
    val details: Details?,
  )

  /**
   * Both details and its onPhysicalCard are nullable, so reading the card id, last4 or scheme
   * needs two null checks.
   */
  data class Details(
    val __typename: String,
    val onPhysicalCard: OnPhysicalCard?,
  )

  data class OnPhysicalCard(
    val id: String,

    val last4: String,

    val scheme: String,
  )

  data class Medium(
    val __typename: String,
    val mediaFragment: MediaFragment,
  )
}
