/*
 * When invoked, replaces the holder's state with a copy whose accountType is account_type, which
 * is always null.
 */
package app.state

import app.account.AccountType
import kotlin.jvm.internal.Lambda

class ClearValueAction(@JvmField val holder: StateStore.StateHolder) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    holder.state = holder.state.copy(accountType = account_type)
  }

  @JvmField val account_type: AccountType? = null

}
