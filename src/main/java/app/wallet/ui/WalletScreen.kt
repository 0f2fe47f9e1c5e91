/*
 * Builds the wallet screen as a column of tappable sections, each a WalletItem with fixed title,
 * tint, icon and label resources. The caller passes one handler per action, and the screen only
 * forwards each handler to its section. The isBusiness flag decides which sections appear and in
 * what order. The screen holds no state, so a new flag or handler only takes effect when it is
 * recomposed.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.limits.ui.WalletItem
import com.solsario.app.R

@Composable
internal fun WalletScreen(
    isBusiness: Boolean,
    onPaymentMethodsTap: () -> Unit,
    onPayToUserTap: () -> Unit,
    onCashoutTap: () -> Unit,
    onLimitsTap: () -> Unit,
    onExportCsvTap: () -> Unit,
) {
    // The standard horizontal padding applies once to the whole column, not to each section.
    Column(modifier = Modifier
        .padding(horizontal = dimensionResource(R.dimen.standard))) {
        // Business order is pay to user, cashout, payment methods, limits, then export CSV.
        // Personal order is payment methods, cashout, then limits.
        if (isBusiness) {
            payToUserSection(onTap = onPayToUserTap)
            // Cashout still appears for business accounts but receives enabled = false. What that
            // does to taps is decided inside WalletItem.
            cashoutSection(onTap = onCashoutTap, enabled = false)
            paymentMethodsSection(onTap = onPaymentMethodsTap)
            limitsSection(onTap = onLimitsTap)
            exportCsvSection(onTap = onExportCsvTap)
        } else {
            paymentMethodsSection(onTap = onPaymentMethodsTap)
            cashoutSection(onTap = onCashoutTap, enabled = true)
            limitsSection(onTap = onLimitsTap)
        }
    }
}

@Composable
internal fun payToUserSection(onTap: () -> Unit) {
    WalletItem(
        titleResId = R.string.businessWalletScreenPaymentsSectionTitle,
        tintColorResId = R.color.colorTintPrimary,
        iconResId = R.drawable.ic_send,
        itemTitleResId = R.string.walletScreenItemSendToSolsarioUser,
        onTap = onTap
    )
}

@Composable
internal fun paymentMethodsSection(onTap: () -> Unit) {
    WalletItem(
        titleResId = R.string.walletScreenPaymentMethodsHeaderTitle,
        tintColorResId = R.color.colorLightGreen,
        iconResId = R.drawable.ic_card,
        itemTitleResId = R.string.walletScreenPaymentMethodsButton,
        onTap = onTap,
    )
}

@Composable
internal fun cashoutSection(enabled: Boolean, onTap: () -> Unit) {
    WalletItem(
        titleResId = R.string.walletScreenCashoutHeaderTitle,
        tintColorResId = R.color.colorDarkBlue,
        iconResId = R.drawable.ic_bank,
        itemTitleResId = R.string.walletScreenCashoutButton,
        onTap = onTap,
        enabled = enabled,
    )
}

@Composable
internal fun limitsSection(onTap: () -> Unit) {
    WalletItem(
        titleResId = R.string.walletScreenLimitsHeaderTitle,
        tintColorResId = R.color.colorLabelSecondary,
        iconResId = R.drawable.ic_info,
        itemTitleResId = R.string.walletScreenLimitsButton,
        onTap = onTap,
    )
}

@Composable
internal fun exportCsvSection(onTap: () -> Unit) {
    WalletItem(
        titleResId = R.string.businessWalletScreenActionExport,
        tintColorResId = R.color.colorDarkBlue,
        iconResId = R.drawable.csv_text_illustration,
        itemTitleResId = R.string.businessWalletScreenExportSectionTitle,
        onTap = onTap,
    )
}
