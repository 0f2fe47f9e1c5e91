/*
 * Generates QR data that carries the amount and request URL, and tracks INVOICE_SENT before
 * emitting the navigation event to the QR code screen. If generation throws, neither the tracking
 * nor the event happens.
 */
package sendflow

import app.transactions.ui2.ActionToQrCodeFragment
import com.solsario.app.features.user.models.UserQrCodeData
import com.solsario.library.analytics.models.INVOICE_SENT
import com.solsario.library.money.models.Money
import tracking.AnalyticsTracker

internal suspend fun CreateExternalRequestFlowDelegate.createExternalRequestQrContinuation(
  money: Money,
  requestUrl: String,
) {
  val qr: UserQrCodeData = qrCodeDataRepository.generateQrCodeWithAmount(money, requestUrl)

  AnalyticsTracker.track(INVOICE_SENT)
  _events.emit(ActionToQrCodeFragment(qrCodeData = qr))
}
