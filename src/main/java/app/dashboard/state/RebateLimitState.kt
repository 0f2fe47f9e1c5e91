/*
 * Idle until a rebate Limits value is held in Ready.
 */
package app.dashboard.state

import com.solsario.app.features.wallet.models.Limits

internal sealed class RebateLimitState {
  object Idle : RebateLimitState()
  data class Ready(val rebateLimit: Limits) : RebateLimitState()
}
