/*
 * Either Loading, or Ready with the business account, balance, balance view style and an optional
 * revenue for today.
 */
package app.dashboard.state

import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.library.design_system.models.BalanceViewStyle
import com.solsario.library.money.models.Money

internal sealed class DashboardState {
  object Loading : DashboardState()
  data class Ready(
    val business: BusinessAccount,
    val balance: Money,
    val viewStyle: BalanceViewStyle,
    val revenueToday: Money?,
  ) : DashboardState()
}
