/*
 * Renders the wallet limits screen in two forms. One takes a ready Limits value and shows its
 * reset date plus a support prompt. The other collects a loading-state flow and a referral flag
 * and fills a lazy list. That list holds a header, then, for a loaded state, one titled section
 * per limit whose limit amount is non-zero, in the order rebate, transfer, external payment,
 * balance; otherwise it holds a single loading item. Tap callbacks are passed down to the section
 * items unchanged.
 */
package app.limits.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solsario.app.R
import com.solsario.app.features.wallet.models.Limits
import app.buttons.SmallCallToActionButton
import app.common.utilities.DateFormats
import app.util.ThemedText
import app.util.resourceTestTag
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues
import com.google.accompanist.insets.statusBarsPadding
import com.solsario.app.features.wallet.models.WalletLimits
import components.LabelLargeText
import components.LabelMediumText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.common.DataState as LoadingState
import logging.Logger

@Composable
fun LimitsScreen(
    onSupportButtonTap: () -> Unit,
    limits: Limits,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ThemedText(
            text = stringResource(
                R.string.limitsScreenLimitsResetInfoLabel,
                limits.limitResetAtTimeStamp?.let { resetAtTimeStamp ->
                    val date = DateFormats
                        .getDateFormat("dd MMMM yyyy")
                        .format(resetAtTimeStamp)
                    return@let date
                } ?: "",
            ),
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.standard)),
        )

        // fillMaxWidth together with SpaceBetween pushes the question label to the start of the
        // row and the call-to-action button to its end.
        Row(modifier = Modifier.fillMaxWidth(fraction = 1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            ThemedText(
                text = stringResource(R.string.limitsScreenHaveQuestionsLabel),
            )

            SmallCallToActionButton(
                onClick = { onSupportButtonTap() },
                logTag = resourceTestTag(R.string.limitsScreenGetInTouchButtonLabel),
                text = stringResource(R.string.limitsScreenGetInTouchButtonLabel),
                icon = painterResource(R.drawable.ic_help),
                color = colorResource(R.color.colorLabelPrimary),
                backgroundColor = colorResource(R.color.colorBackgroundSecondary),
            )
        }
    }
}

/**
 * Lazily created logger used by the flow-based screen below.
 */
private val logger by Logger.lazyLogger("LimitsScreen")

@Composable
fun LimitsScreen(
    onSupportButtonTap: () -> Unit,
    onInviteBusinessTap: () -> Unit,
    walletLimitsLoadingState: StateFlow<LoadingState<WalletLimits>>,
    showBusinessReferral: Flow<Boolean>
) {
    val standard = dimensionResource(R.dimen.standard)
    // collectAsState keeps the subscription while this composable stays in composition, and the
    // StateFlow supplies its current value at once.
    val walletLimitsState by walletLimitsLoadingState.collectAsState()
    // Starts as false, so the referral part stays hidden until the flow emits.
    val showReferral by showBusinessReferral.collectAsState(false)
    // This runs in the composable body, so the state is logged again on every recomposition.
    logger.debug(null) { "limit state: $walletLimitsState" }

    LazyColumn(
        modifier = Modifier.fillMaxSize().statusBarsPadding(),
        contentPadding = rememberInsetsPaddingValues(
            insets = LocalWindowInsets.current.navigationBars,
            applyBottom = true,
            additionalStart = standard,
            additionalTop = standard,
            additionalEnd = standard,
            additionalBottom = standard
        )
    ) {
        headerItem()

        // Only the first list item is read; any further items are ignored.
        val limits = walletLimitsState.listItems.firstOrNull()
        // A loaded state with no items fails this check too and falls through to the loading item
        // below.
        if (walletLimitsState is LoadingState.DataStateLoaded && limits != null) {
            // Each section adds its title item and its content item together, so a missing or zero
            // limit drops both. Rebate and external payment can be null; transfer and balance
            // cannot.
            limits.rebateLimit?.takeIf { !it.limit.isZero() }?.let { rebateLimit ->
                titleItem()
                item {
                    LimitsSpentItem(
                        limits = rebateLimit,
                        onTap = onInviteBusinessTap,
                        showReferral = showReferral
                    )
                }
            }

            limits.transferLimit.takeIf { !it.limit.isZero() }?.let { transferLimit ->
                monthlyTransferItem()
                item {
                    TransfersLimitItem(
                        limits = transferLimit,
                        onSupportButtonTap = onSupportButtonTap
                    )
                }
            }
            limits.externalPaymentLimit?.takeIf { !it.limit.isZero() }?.let { externalPaymentLimit ->
                ziiLinkItem()
                item {
                    ReceivedLimitItem(
                        externalPaymentLimit,
                        onSupportButtonTap
                    )
                }
            }

            limits.balanceLimit.takeIf { !it.limit.isZero() }?.let { balanceLimit ->
                walletBalanceItem()
                item {
                    LimitsItemContent(
                        limits = balanceLimit,
                    )
                }
            }
        } else {
            // The loading item receives the whole state, whatever its kind.
            item {
                LimitsLoadingItem(walletLimitsState)
            }
        }
    }
}

private fun LazyListScope.headerItem() {
    item {
        LabelMediumText(
            text = stringResource(id = R.string.limitsScreenDescriptionLabel),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

private fun LazyListScope.monthlyTransferItem() {
    item {
        LabelLargeText(
            text = stringResource(id = R.string.limitsScreenMonthlyTransferTitleLabel),
            modifier = Modifier.padding(horizontal = 16.dp),
            fontWeight = FontWeight.W600
        )
    }
}

/**
 * Unlike the other section titles, this one also pads its top by 16dp and uses the medium label
 * text rather than the large one.
 */
private fun LazyListScope.titleItem() {
    item {
        LabelMediumText(
            text = stringResource(id = R.string.limitsBoostPaymentTitleLabel),
            modifier = Modifier.padding(
                start = 16.dp, top = 16.dp, end = 16.dp
            ),
            fontWeight = FontWeight.W600
        )
    }
}

private fun LazyListScope.walletBalanceItem() {
    item {
        LabelLargeText(
            text = stringResource(id = R.string.limitsScreenWalletBalanceTitleLabel),
            modifier = Modifier.padding(horizontal = 16.dp),
            fontWeight = FontWeight.W600
        )
    }
}

private fun LazyListScope.ziiLinkItem() {
    item {
        LabelLargeText(
            text = stringResource(id = R.string.limitsScreenSolsarioLinkReceivedTitleLabel),
            modifier = Modifier.padding(horizontal = 16.dp),
            fontWeight = FontWeight.W600
        )
    }
}
