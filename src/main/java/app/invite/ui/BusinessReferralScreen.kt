/*
 * Builds a referral screen for business accounts from caller-supplied flows and callbacks. The
 * flows become Compose state. Referral progress appears only when a bonus is present, and a
 * flexible spacer pushes a divider row, a tappable account card and the copy/share buttons to the
 * bottom. Both buttons record an analytics event before calling their callback. The card calls the
 * share callback directly, without tracking.
 */
package app.invite.ui

import analytics.Analytics
import analyticssource.ReferralLinkSource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solsario.app.R
import com.solsario.app.features.invite.models.ReferralBonus
import com.solsario.app.features.user.models.Account
import com.solsario.library.analytics.models.REFERRAL_COPY_LINK
import com.solsario.library.analytics.models.REFERRAL_SEND_LINK
import app.buttons.ClickableElevatedCard
import app.buttons.PrimaryActionButton
import components.ThemedText
import app.common.DataState
import app.common.StabilityMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.invite.ui2.ReferralInfo

/**
 * The opt-in is required because WindowInsets.isImeVisible belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BusinessReferralScreen(
    contacts: Flow<DataState<out StabilityMarker>>,
    inviteSubTitleFlow: Flow<String>,
    referralLinkTitleFlow: Flow<String>,
    currentUserFlow: StateFlow<Account?>,
    referralBonusFlow: StateFlow<ReferralBonus?>,
    onCopyTapped: () -> Unit,
    onShareTapped: () -> Unit,
    getInviteLink: () -> String,
) {
    // Remembered so the scroll position survives recomposition; the effect below animates it.
    val state = rememberLazyListState()
    // Read on each composition, but the effect below is keyed only on listItems, so opening the
    // keyboard alone does not trigger a scroll.
    val isImeVisible = WindowInsets.isImeVisible
    // Until the contacts flow emits, a loading state is supplied, so listItems reflects that state
    // on the first frame.
    val listState = contacts.collectAsState(DataState.DataStateLoading())
    // Starts as an empty string, so ReferralInfo can render with blank titles before the first
    // emission.
    val inviteSubTitle = inviteSubTitleFlow.collectAsState("")
    val referralLinkTitle = referralLinkTitleFlow.collectAsState("")
    // StateFlows carry a current value, so no initial value is passed here.
    val currentUser = currentUserFlow.collectAsState()
    val referralBonus = referralBonusFlow.collectAsState()
    // Serves as the effect key: an unequal new value cancels any running scroll animation and
    // restarts the effect, while an equal one leaves it alone.
    val listItems = listState.value.listItems
    // While the keyboard is open, move to the second item whenever the contacts change
    LaunchedEffect(listItems) {
        if (isImeVisible) {
            state.animateScrollToItem(1)
        }
    }

    Column {
        // With a null bonus nothing is drawn above the spacer; a bonus of 2 of 5 referrals passes
        // 2 and 5 as the progress values.
        referralBonus.value?.let {
            ReferralInfo(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.xLarge))
                    .padding(horizontal = dimensionResource(R.dimen.standard)),
                referralLinkTitle.value,
                inviteSubTitle.value,
                it.currentNumberOfReferrals,
                it.numberOfReferralsRequired,
            )
        }

        // The weighted spacer takes the column's leftover height, keeping the remaining content
        // anchored at the bottom.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen.standard)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // This divider and the one after the caption both use weight 1f with fill, so they
            // split the spare width equally and keep the icon and caption centred.
            Divider(
                Modifier
                    .weight(1f, true)
                    .padding(end = dimensionResource(R.dimen.tiny)),
                colorResource(R.color.colorBackgroundSecondary),
                1.dp,
            )
            // The dialog-title string serves as the icon's accessibility description.
            Image(
                painter = painterResource(id = R.drawable.ic_heart),
                contentDescription = stringResource(R.string.inviteLinkShareDialogTitle),
                colorFilter = ColorFilter.tint(colorResource(R.color.colorTintPrimary)),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.tiny))
                    .size(dimensionResource(R.dimen.small))
            )
            ThemedText(
                text = stringResource(R.string.referralBusinessLinkSeparatorTitle),
                color = colorResource(R.color.colorTintPrimary)
            )
            Divider(
                Modifier
                    .weight(1f, true)
                    .padding(start = dimensionResource(R.dimen.tiny)),
                colorResource(R.color.colorBackgroundSecondary),
                1.dp,
            )
        }

        // The State object is passed rather than its value, so the card reads the account itself
        // and follows its updates.
        shareReferralLinkCard(getInviteLink, onShareTapped, currentUser)

        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.standard))
            .padding(bottom = dimensionResource(R.dimen.medium))
            .padding(top = dimensionResource(R.dimen.small)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.tiny)),) {

            // Tracking runs before onCopyTapped, so the event is recorded even if the callback
            // fails.
            PrimaryActionButton(
                onClick = {
                    Analytics.track(REFERRAL_COPY_LINK)
                    onCopyTapped()
                },
                logTag = "CopyButton",
                modifier = Modifier.weight(1f, true),
                text = stringResource(R.string.referralBusinessCopyButtonTitle),
                painter = painterResource(R.drawable.ic_copy)
            )

            // The source argument tags this send event as coming from the business referral
            // screen.
            PrimaryActionButton(
                onClick = {
                    Analytics.track(REFERRAL_SEND_LINK(ReferralLinkSource.BUSINESS_REFERRAL))
                    onShareTapped()
                },
                logTag = "ShareButton",
                modifier = Modifier.weight(1f, true),
                text = stringResource(R.string.referralBusinessShareButtonTitle),
                painter = painterResource(R.drawable.ic_share)
            )
        }
    }
}

/**
 * Draws a full-width, fixed-height elevated card tinted with the primary colour shadow; unclipped
 * so the shadow shows outside the rounded shape.
 */
@Composable
fun shareReferralLinkCard(
    getInviteLink: () -> String,
    onShareTapped: () -> Unit,
    currentUser: State<Account?>,
) {
    ClickableElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(R.dimen.small))
            .padding(horizontal = dimensionResource(R.dimen.large))
            .height(dimensionResource(R.dimen.xLarge))
            .shadow(
                elevation = dimensionResource(R.dimen.radiusXLarge),
                shape = RoundedCornerShape(dimensionResource(R.dimen.radiusXLarge)),
                clip = false,
                ambientColor = colorResource(R.color.colorTintPrimary),
                spotColor = colorResource(R.color.colorTintPrimary)
            ),
        {
            // Same action as the Share button, but no analytics event is sent from here.
            onShareTapped()
        },
        "ShareReferralLinkCard",
        dimensionResource(R.dimen.zero),
        RoundedCornerShape(dimensionResource(R.dimen.radiusMedium)),
        color = colorResource(id = R.color.colorBackgroundElevatedHigh)
    ) {
        // AccountHeader returns a composable function that is invoked immediately, rendering the
        // header as the card's content.
        AccountHeader(currentUser, getInviteLink)()
    }
}
