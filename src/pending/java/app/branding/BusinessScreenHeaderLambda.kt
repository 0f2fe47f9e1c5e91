/*
 * Bundles everything the wallet header needs (rebate-limit state, a dashboard state flow, four
 * navigation callbacks, a dispatcher and a theme) into one object that can be passed as composable
 * slot content. Invoking it forwards each captured value to ColorizedWallet by name and unchanged,
 * so any new ColorizedWallet parameter must be added both to the constructor and to this call.
 */
package app.branding

import androidx.compose.runtime.Composable
import app.dashboard.state.DashboardState
import app.dashboard.state.RebateLimitState
import app.ui.state.WalletTheme
import kotlinx.coroutines.flow.o1_2

/**
 * Compose lambda wrapper for the business-screen header section.
 * Renders [ColorizedWallet] with the captured state and callbacks.
 */
internal class BusinessScreenHeaderLambda(
    private val rebateLimitState: z1.e3_2<RebateLimitState>,
    private val onViewProducts: () -> Unit,
    private val onViewInvoices: () -> Unit,
    private val onViewCustomers: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val dashboardState: o1_2<DashboardState>,
    private val coroutineDispatcher: b50.a0_2,
    private val walletTheme: WalletTheme,
) {
    @Composable
    operator fun invoke() {
        ColorizedWallet(
            rebateLimitState = rebateLimitState,
            onViewProducts   = onViewProducts,
            onViewInvoices   = onViewInvoices,
            onViewCustomers  = onViewCustomers,
            onOpenSettings   = onOpenSettings,
            dashboardState   = dashboardState,
            coroutineDispatcher = coroutineDispatcher,
            walletTheme      = walletTheme,
        )
    }
}
