/*
 * Fetches the physical cards, reports any failure through reportError, and returns the unchanged
 * Result.
 */
package sendflow

import elderio.reportError
import app.paymentcards.models.PhysicalCard

internal suspend fun SendFlowDelegate.updateCardListContinuation(): Result<List<PhysicalCard>> {
  return paymentCardRepository.getPhysicalCards().onFailure(Throwable::reportError)
}
