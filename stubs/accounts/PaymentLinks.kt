// Stand-in: renamed package of the app's Account.paymentLinkOf (app.user.accounts), read as a property; handed on to it.
package accounts

import app.user.accounts.paymentLinkOf as paymentLink
import com.solsario.app.features.user.models.Account

val Account.paymentLinkOf: String get() = paymentLink()
