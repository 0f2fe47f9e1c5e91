/*
 * When invoked with a request URL and an amount, launches the QR generation continuation in the
 * delegate's scope, so invoke returns immediately.
 */
package sendflow

import com.solsario.library.money.models.Money
import kotlinx.coroutines.launch

public class QrCodeRequestLauncher(
  public val delegate: CreateExternalRequestFlowDelegate,
) : (String, Money) -> Unit {
  override fun invoke(requestUrl: String, money: Money) {
    delegate.scope.launch {
      delegate.createExternalRequestQrContinuation(
        money = money,
        requestUrl = requestUrl,
      )
    }
  }
}
