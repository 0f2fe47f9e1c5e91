/*
 * Adds three lazy list entries to the dashboard in fixed order: the coloured wallet with its
 * action callbacks and transaction state, a full-width statistics row, then a call-to-action card
 * fed by the destination flow. It only forwards its parameters, and each entry is composed as it
 * scrolls into view.
 */
package app.branding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.business.StatisticsRow
import app.common.WalletController
import app.dashboard.state.DashboardState
import app.dashboard.state.RebateLimitState
import app.models.TransactionDataSource
import app.ui.state.WalletTheme
import cards.Destination
import com.solsario.app.features.user.models.Statistics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal fun LazyListScope.TransactionsListContent(
    rebateLimitState: State<RebateLimitState>,
    onSendTransactionClick: () -> Unit,
    onReceiveMoneyClick: () -> Unit,
    onPayClick: () -> Unit,
    onShareQrCodeClick: () -> Unit,
    transactions: StateFlow<DashboardState>,
    walletController: WalletController,
    wallet: WalletTheme,
    statistics: State<Statistics?>,
    statisticsLoader: TransactionDataSource,
    feed: Flow<Destination>
) {
    // First entry; ColorizedWallet receives every wallet callback and the transactions StateFlow
    // unchanged.
    item {
        ColorizedWallet(
            rebateLimitState = rebateLimitState,
            onSendTransactionClick = onSendTransactionClick,
            onReceiveMoneyClick = onReceiveMoneyClick,
            onPayClick = onPayClick,
            onShareQrCodeClick = onShareQrCodeClick,
            transactions = transactions,
            walletController = walletController,
            wallet = wallet
        )
    }

    // The statistics State may hold null; StatisticsRow receives it together with its data source.
    item {
        StatisticsRow(
            modifier = Modifier.fillMaxWidth(),
            statistics = statistics,
            dataSource = statisticsLoader
        )
    }

    // Last entry; the feed Flow is passed on uncollected for CallToActionCard to consume.
    item {
        CallToActionCard(
            feed = feed
        )
    }
}
