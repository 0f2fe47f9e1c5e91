/*
 * Shares the request URL as text through the delegate's sharing helper and ignores the amount.
 */
package sendflow

import com.solsario.library.money.models.Money

public class RequestUrlHandler(public val delegate: CreateExternalRequestFlowDelegate) : (String, Money) -> Unit {
  override fun invoke(requestUrl: String, money: Money) {
    delegate.sharingHelper.shareText(requestUrl)
  }
}
