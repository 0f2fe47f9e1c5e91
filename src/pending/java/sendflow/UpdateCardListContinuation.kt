package sendflow

import elderio.reportError

internal suspend fun SendFlowDelegate.updateCardListContinuation(): Result<PaymentCardDetails?> {
  // Failures are reported here and still handed back to the caller.
  return paymentCardRepository.getPhysicalCards().onFailure(Throwable::reportError)
}
