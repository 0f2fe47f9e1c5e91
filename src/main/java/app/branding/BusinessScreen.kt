/*
 * Builds the business home screen in Compose: a swipe-to-refresh transaction list whose header
 * items are a cover-photo wallet area, a statistics row and an optional call-to-action card, with
 * a floating new-invoice button drawn over the list. BusinessScreen collects the incoming flows
 * and passes flows, State holders or plain values down to the private composables, which read them
 * themselves. ColorizedWallet stacks the cover photo, a header row with the branding button, the
 * fee rebate button and the avatar, and WalletCardSection, which maps DashboardState into
 * BalanceState for WalletCard. CallToActionCard picks one composable per Destination subtype and
 * draws nothing for the rest.
 */
package app.branding

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.solsario.app.R
import com.solsario.app.features.transactions.models.TransactionListItem
import com.solsario.app.features.user.models.Statistics
import com.solsario.library.money.models.Money
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import java.math.BigDecimal
import app.dashboard.state.DashboardState
import app.dashboard.state.RebateLimitState
import app.common.DataState
import app.transactions.items.SealedBase
import app.models.TransactionDataSource
import app.ui.state.BalanceState
import uistate.ButtonState
import app.ui.state.WalletTheme
import app.transactions.ui.transactionList
import app.buttons.SymbolAvatar
import app.buttons.PrimaryActionButton
import app.buttons.WalletCard
import app.listitems2.NoResultsListItem
import app.business.BusinessHeaderBrandingButton
import app.business.StatisticsRow
import theme.LocalAppTypography
import tracking.tappableWithLog
import gradients.GradientBackgroundModifier
import cards.Destination
import cards.AddRatingActionCardListItem
import cards.BusinessReferralCardListItem
import cards.BusinessVerifiedCardListItem
import cards.BusinessWelcomeActionCardListItem
import cards.GeneralCallToActionCardListItem
import cards.GetPaidCardListItem
import cards.LimitsCallToActionCardListItem
import cards.PersonalCompleteSetupCardListItem
import cards.ReferralDiscoveryCardListItem
import cards.ReferralPendingCreditCardListItem
import cards.ReferredUsersCardListItem
import cards.ReferredRewardCallToActionCardListItem
import cards.CancelDestination
import cards.ConfirmDestination
import app.business.ActionCard
import app.business.BusinessVerifiedActionCard
import app.business.InviteCard
import app.business.StandardActionCard
import app.buttons.ItemDetails
import app.items.toItemState
import app.receive.InviteScratchCard
import app.receive.LimitsActionCard
import app.receive.ReferralDiscoveryCard
import app.receive.ReferralPromotionCard
import app.receive.ReferralSummaryCard
import app.receive.previewPendingVerification
import app.receive.showFeesCard
import app.receive.showProgress
import rating.RatingCard

/**
 * Every tap callback is passed through unchanged to the composable that owns the control.
 * transactionsStateFlow drives both the refresh indicator here and the list itself, and
 * businessStateFlow is collected here only for the button state while also being handed down
 * whole.
 */
@Composable
internal fun BusinessScreen(
    onFeeRebateTap: () -> Unit,
    onWalletTap: () -> Unit,
    onNewInvoiceTap: () -> Unit,
    callToActionCardFlow: Flow<Destination?>,
    businessStateFlow: StateFlow<DashboardState>,
    transactionsStateFlow: StateFlow<DataState<SealedBase>>,
    statisticsFlow: StateFlow<Statistics?>,
    feeRebateLimitFlow: StateFlow<RebateLimitState>,
    onTransactionTap: (TransactionListItem) -> Unit,
    onLastItemVisible: () -> Unit,
    onBrandingButtonTap: () -> Unit,
    onAvatarTap: () -> Unit,
    onRefresh: () -> Unit,
    cpuDispatcher: CoroutineDispatcher,
    transactionAnimationDurationProvider: TransactionDataSource,
    theme: WalletTheme?
) {

    val transactionsState by transactionsStateFlow.collectAsState()
    // statistics and rebateLimit stay as State objects rather than being unwrapped with by, so
    // their value is read inside StatisticsRow and FeeRebateButton, where the read happens.
    val statistics = statisticsFlow.collectAsState()
    val business by businessStateFlow.collectAsState()
    val rebateLimit = feeRebateLimitFlow.collectAsState()
    // Initial counts as refreshing, so the spinner already shows before the first load starts. Any
    // other DataState hides it.
    val isRefreshing = transactionsState is DataState.DataStateLoading || transactionsState is DataState.DataStateInitial

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.colorBackgroundPrimary))
    ) {
        // The indicator follows isRefreshing on every recomposition. onRefresh only hands the
        // request to the caller, and the spinner stops once transactionsStateFlow leaves Loading
        // and Initial.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing),
            onRefresh = onRefresh,
        ) {
            val context = LocalContext.current

            // No remember keys, so the empty-state item is built once with the context of the
            // first composition and then reused across recompositions.
            val emptyState = remember {
                NoResultsListItem(
                    R.drawable.ic_drink,
                    context.resources.getDimensionPixelSize(R.dimen.medium),
                    context.getString(R.string.homescreenTransactionsEmptyStateTitle),
                    context.getString(R.string.homescreenTransactionsEmptyStateDescription),
                )
            }

            // The list gets the flow itself rather than the collected value. The header items are
            // supplied through content in a fixed order: wallet, statistics, call to action.
            transactionList(
                transactionsStateFlow = transactionsStateFlow,
                onTransactionTap = onTransactionTap,
                onLastItemVisible = onLastItemVisible,
                showSkeleton = false,
                noResults = emptyState,
                transactionAnimationDurationProvider = transactionAnimationDurationProvider,
                content = {
                    item {
                        ColorizedWallet(
                            rebateLimit = rebateLimit,
                            onWalletTap = onWalletTap,
                            onBrandingButtonTap = onBrandingButtonTap,
                            onAvatarTap = onAvatarTap,
                            onFeeRebateTap = onFeeRebateTap,
                            businessStateFlow = businessStateFlow,
                            cpuDispatcher = cpuDispatcher,
                            theme = theme
                        )
                    }
                    item {
                        StatisticsRow(
                            state = statistics,
                            transactionAnimationDurationProvider = transactionAnimationDurationProvider
                        )
                    }
                    item {
                        // A null card (no call to action) draws nothing.
                        CallToActionCard(callToActionCardFlow)
                    }
                }
            )

            // The button floats at the bottom centre over the list. It shows Loading while the
            // dashboard is Loading and is Enabled once it is Ready.
            PrimaryActionButton(
                onNewInvoiceTap,
                stringResource(id = R.string.floatingbuttonnewinvoice),
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(dimensionResource(id = R.dimen.large)),
                stringResource(id = R.string.floatingbuttonnewinvoice),
                stringResource(id = R.string.floatingbuttonnewinvoice),
                painterResource(id = R.drawable.ic_plus),
                state = if (business is DashboardState.Loading) ButtonState.Loading else ButtonState.Enabled
            )
        }
    }
}

/**
 * Draws the wallet card over a panel that covers only the lower half of its area, so the card
 * straddles the cover photo above and the screen background below.
 */
@Composable
private fun WalletCardSection(
    onWalletTap: () -> Unit,
    businessStateFlow: StateFlow<DashboardState>,
    modifier: Modifier,
    theme: WalletTheme?,
) {
    // IntrinsicSize.Min gives the Box a definite height taken from its children's intrinsic
    // heights, so the fillMaxHeight fractions inside the Column have a height to divide.
    Box(modifier = modifier.height(IntrinsicSize.Min)) {
        // The lower half of the card sits on the screen background with rounded top corners.
        Column(modifier = Modifier.fillMaxSize()) {
            // The spacer takes the top half and the rounded panel fills the rest. For example, at
            // 200dp tall the panel starts 100dp down.
            Spacer(modifier = Modifier.fillMaxHeight(0.5f))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .clip(
                        RoundedCornerShape(
                            topStart = dimensionResource(id = R.dimen.radiusMedium),
                            topEnd = dimensionResource(id = R.dimen.radiusMedium)
                        )
                    )
                    .background(colorResource(id = R.color.colorBackgroundPrimary))
            )
        }
        val context = LocalContext.current
        // Keyed on context, so WalletCard receives the same mapped Flow instance on each
        // recomposition instead of a new one. The mapping runs per emission of businessStateFlow.
        val balance = remember(context) {
            businessStateFlow.map { state ->
                when (state) {
                    // While the dashboard is loading, the card gets an empty balance with no title
                    // or footer.
                    DashboardState.Loading -> BalanceState.Empty
                    is DashboardState.Ready -> {
                        val formatFooter: (Money) -> String = { amount ->
                            context.getString(R.string.walletCardBalanceRevenueFooter, amount.formatted())
                        }
                        BalanceState.Loaded(
                            money = state.balance,
                            title = context.getString(R.string.walletCardBalanceDescription, state.business.ziiname),
                            revenueFooter = state.revenueToday
                                ?.takeIf { it > Money.zero }
                                ?.let(formatFooter),
                            viewStyle = state.viewStyle
                        )
                    }
                }
            }
        }
        WalletCard(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.standard),
                vertical = dimensionResource(id = R.dimen.small)
            ),
            onWalletTap = onWalletTap,
            walletStateFlow = balance,
            walletTheme = theme
        )
    }
}

/**
 * Draws nothing unless the rebate state is Ready. Otherwise it shows a pill whose text depends on
 * whether any rebate has been spent.
 */
@Composable
private fun FeeRebateButton(
    rebateLimit: RebateLimitState,
    onClick: () -> Unit
) {
    if (rebateLimit is RebateLimitState.Ready) {
        val regularStyle = LocalAppTypography.current.button.copy(color = colorResource(id = R.color.white100))
        val highlightStyle = LocalAppTypography.current.button.copy(color = colorResource(id = R.color.purple80))
        Row(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.black100),
                    RoundedCornerShape(dimensionResource(id = R.dimen.radiusXLarge))
                )
                .padding(
                    vertical = dimensionResource(id = R.dimen.tiny),
                    horizontal = dimensionResource(id = R.dimen.mini)
                )
                .tappableWithLog("BusinessScreenFeeRebatesButton") { onClick() }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_gift),
                contentDescription = "",
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.small))
                    .padding(end = dimensionResource(id = R.dimen.micro))
                    .align(Alignment.CenterVertically),
                tint = colorResource(id = R.color.purple80)
            )
            Text(
                if (rebateLimit.rebateLimit.spent.asBigDecimal() > BigDecimal.ZERO) {
                    buildAnnotatedString {
                        withStyle(highlightStyle.toSpanStyle()) {
                            // The subtraction yields a result that getOrThrow unwraps, so a failed
                            // subtraction throws during composition. The trailing space keeps the
                            // number apart from the label that follows.
                            append((rebateLimit.rebateLimit.limit - rebateLimit.rebateLimit.spent).getOrThrow().formattedNoDecimals() + " ")
                        }
                        withStyle(regularStyle.toSpanStyle()) {
                            append(stringResource(id = R.string.businessAppHeaderRebatesRemainingTitle))
                        }
                    }
                } else {
                    buildAnnotatedString {
                        withStyle(regularStyle.toSpanStyle()) {
                            append(stringResource(id = R.string.businessAppHeaderWaiveFeesHeaderTitle))
                        }
                    }
                }
            )
        }
    }
}

/**
 * Maps the latest Destination from the flow to one card composable, wrapped in standard padding.
 * Each branch builds a lambda rather than drawing at once, so the padding Box is emitted only when
 * a card applies.
 */
@Composable
internal fun CallToActionCard(
    flow: Flow<Destination?>
) {
    // Starts at null, so nothing is drawn until the flow emits. A later null removes the card
    // again.
    val call by flow.collectAsState(initial = null)
    // Destination is an open Java class, so the when ends with an else for any other subtype.
    val content: (@Composable () -> Unit)? = when (val itemCall = call) {
        is GeneralCallToActionCardListItem -> { { ItemDetails(item = itemCall.toItemState()) } }
        is GetPaidCardListItem -> { { showFeesCard(itemCall) } }
        is LimitsCallToActionCardListItem -> { { LimitsActionCard(item = itemCall) } }
        is ReferralDiscoveryCardListItem -> { { ReferralDiscoveryCard(itemCall) } }
        is ReferredUsersCardListItem -> { { ReferralSummaryCard(itemCall) } }
        is ReferredRewardCallToActionCardListItem -> { { InviteScratchCard(itemCall) } }
        // Matched by equality with the shared instance rather than by a type check, and the first
        // matching branch wins.
        CancelDestination.instance -> { { previewPendingVerification() } }
        is ReferralPendingCreditCardListItem -> { { ReferralPromotionCard(item = itemCall) } }
        is AddRatingActionCardListItem -> { { RatingCard(onYes = itemCall.onYesTap, onNo = itemCall.onNoTap) } }
        is BusinessWelcomeActionCardListItem -> { { ActionCard(itemCall.actionCardState) } }
        is BusinessVerifiedCardListItem -> { { StandardActionCard(actionCardState = itemCall.actionCardState) } }
        is BusinessReferralCardListItem -> { { InviteCard(itemCall.actionCardState, itemCall.onTermsTap) } }
        is ConfirmDestination -> { { showProgress() } }
        is PersonalCompleteSetupCardListItem, null -> null
        else -> null
    }
    // Skipping the Box on null keeps the list item from taking up padding space when there is no
    // card.
    if (content != null) {
        Box(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.standard),
                vertical = dimensionResource(id = R.dimen.medium)
            )
        ) {
            content()
        }
    }
}

/**
 * Stacks three layers in one Box: the cover photo column, a header row pinned to the top, and the
 * wallet section pinned to the bottom. The cover bitmap is kept in remembered state so the
 * status-bar effect can react to it.
 */
@Composable
internal fun ColorizedWallet(
    rebateLimit: State<RebateLimitState>,
    onWalletTap: () -> Unit,
    onBrandingButtonTap: () -> Unit,
    onAvatarTap: () -> Unit,
    onFeeRebateTap: () -> Unit,
    businessStateFlow: StateFlow<DashboardState>,
    cpuDispatcher: CoroutineDispatcher,
    theme: WalletTheme?
) {
    Box {
        // Holds the business only when the dashboard is Ready, and null otherwise. With null, the
        // image has no data and the add-background button shows.
        val business = (businessStateFlow.collectAsState().value as? DashboardState.Ready)?.business
        // The status bar inset is measured in pixels. As an effect key, it reruns the loader
        // whenever the inset changes.
        val statusBarHeight = WindowInsets.statusBars.getTop(LocalDensity.current)
        // The bitmap is set by the image's onSuccess. Each new bitmap changes the LaunchedEffect
        // key, which cancels the running effect and starts a new one. The first run sees null.
        val coverBitmap = remember { mutableStateOf<Bitmap?>(null) }
        val systemUiController = rememberSystemUiController()
        // Status bar styling follows the loaded cover photo.
        LaunchedEffect(coverBitmap.value, statusBarHeight) {
            // The loader is built fresh on each run from the dispatcher, the system UI controller
            // and the bitmap state holder, and then invoked inside the effect's coroutine.
            with(BusinessHeaderBitmapLoader(cpuDispatcher, systemUiController, coverBitmap)) { invoke() }
        }

        Column {
            // aspectRatio fixes the image height from the width. For example, a 360dp-wide screen
            // gives a 202.5dp-tall photo, with Crop filling that area.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(business?.coverPhotoUrl)
                    .build(),
                contentDescription = stringResource(id = R.string.customBrandingScreenPreviewBackgroundUpload),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .then(
                        GradientBackgroundModifier(
                            listOf(
                                colorResource(id = R.color.backgroundGradient1),
                                colorResource(id = R.color.backgroundGradient2),
                                colorResource(id = R.color.backgroundGradient3)
                            )
                        )
                    ),
                onSuccess = { coverBitmap.value = it.result.drawable.toBitmap() },
                contentScale = ContentScale.Crop
            )
            // The Box takes the size of its largest child. The spacer extends the column below the
            // photo, and the wallet section aligned to the bottom edge overlaps into that space.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.large)))
        }

        // The header row is overlaid on the photo. statusBarsPadding keeps its controls below the
        // status bar inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(dimensionResource(id = R.dimen.small)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The branding button shows when the cover URL is null or empty, which includes every
            // state that is not Ready.
            if (business?.coverPhotoUrl.isNullOrEmpty()) {
                BusinessHeaderBrandingButton(
                    R.string.businessTabAddBackgroundButton,
                    R.drawable.ic_plus,
                    onBrandingButtonTap
                )
            }
            // The weighted spacer pushes the rebate button and the avatar to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            FeeRebateButton(rebateLimit = rebateLimit.value, onClick = onFeeRebateTap)
            SymbolAvatar(
                Modifier
                    .padding(start = dimensionResource(id = R.dimen.tiny))
                    .size(dimensionResource(id = R.dimen.avatarStandard))
                    .tappableWithLog("Avatar", onAvatarTap),
                (businessStateFlow.collectAsState().value as? DashboardState.Ready)?.business
            )
        }

        // It receives the flow rather than the business, and maps it into balance state itself.
        WalletCardSection(
            onWalletTap = onWalletTap,
            businessStateFlow = businessStateFlow,
            modifier = Modifier.align(Alignment.BottomCenter),
            theme = theme
        )
    }
}
