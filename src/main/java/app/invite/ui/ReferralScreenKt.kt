/*
 * Compose screen for referrals that turns several InviteViewModel flows into state and draws them
 * inside an InsetsScrollingHeaderColumn with a header and lazy content. The value of
 * selectedCountFlow picks the content: 1 shows the share-link card and share options, and any
 * other value shows a searchable contact list. Tab taps write selectedCount, log the index, cancel
 * the view model's current job and, for a nonzero index, launch ShuffleTabsCoroutine into
 * viewModel.job. Contact taps launch InviteTappedCoroutine in viewModelScope, and the card tap
 * sends an analytics event before calling onShareTapped.
 */
package app.invite.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker as Analytics
import analyticssource.ReferralLinkSource
import app.contacts.ContactsHeaderItem
import app.common.DataState.DataStateLoading
import app.buttons.BodyText
import app.design.SectionHeader
import app.features.invite.InviteCopyState
import app.invite.ui2.SearchField as ContactsSearchBar
import app.invite.ui2.InsetsScrollingHeaderColumn
import app.invite.ui.components.InviteContactRow
import app.invite.ui.components.ReferralLinkCardContent
import app.invite.ui2.TabMeasureLayout as ReferralScreenHeader
import app.invite.ui2.showInviteCards as ReferralShareOptions
import app.invite.ui2.ReferralTabRow as ReferralTabs
import app.invite2.InviteTappedCoroutine
import app.invite2.InviteViewModel
import app.invite2.ShuffleTabsCoroutine
import app.invite2.TabSelectedLogMessage
import androidx.compose.foundation.lazy.rememberLazyListState
import interaction.rememberLoggingInteractionSource as rememberInteractionSource
import app.listitems2.NoResultsListItem as EmptyStateConfig
import app.ui.loading.Content as DataStateContent
import app.ui.text.toSectionTitle
import com.solsario.app.R
import com.solsario.app.features.contacts.models.NonUserLocalContactListItem
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.library.analytics.models.REFERRAL_SEND_LINK
import kotlinx.coroutines.launch

/* ------------------------- BEGIN ReferralScreenKt ------------------------- */

@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun ReferralScreen(viewModel: InviteViewModel, onShareTapped: () -> Unit) {
    val context = LocalContext.current
    // Starts as DataStateLoading until contacts emits. Its listItems feed both the rows and the
    // key of the scroll effect below.
    val item1 = viewModel.contacts.collectAsState(DataStateLoading())
    val inviteCopyState = viewModel.subtitleFlow.collectAsState(InviteCopyState.Idle)
    val lazyStaggeredGridScrollState = rememberLazyListState()
    val isImeVisible = WindowInsets.isImeVisible
    // collectAsState() with no initial value needs a StateFlow, so there is always a current index
    // to read without waiting.
    val foldableCardNew = viewModel.selectedCountFlow.collectAsState()
    val intValue: Int = foldableCardNew.value
    // Only index 1 shows the share tab. 0, 2 or any other value shows the contacts list.
    val isShareTab = intValue == 1
    // Starts as null until account emits, and that null reaches ReferralLinkCardContent directly.
    val item2 = viewModel.account.collectAsState(null)
    // Starts at NONE, so the tabs stay hidden until the flow reports FULL.
    val referralFlowAccess = viewModel.referralAccess.collectAsState(LocalReferralFlowAccess.NONE)

    // While the keyboard is open, keep the search header in view when the list changes
    LaunchedEffect(item1.value.listItems) {
        // isImeVisible is read when the effect starts, and the key is only listItems. Opening the
        // keyboard without a list change does not scroll.
        if (isImeVisible) {
            // scrollToItem suspends, so it has to run inside the effect's coroutine. It uses the
            // same list state that is handed to InsetsScrollingHeaderColumn below.
            lazyStaggeredGridScrollState.scrollToItem(1)
        }
    }

    // The contact count is passed both to the tabs and to the search bar.
    val foldableCardNew1 = viewModel.contactCountFlow.collectAsState()

    // Sharing lazyStaggeredGridScrollState here lets the LaunchedEffect above move this exact
    // list.
    InsetsScrollingHeaderColumn(
        header = {
            Column {
                val title = context.resources.getString(R.string.referralScreenTitle)
                ReferralScreenHeader(title = title, inviteState = inviteCopyState.value)
                // Without FULL access no tabs are drawn, so this screen offers no way to change
                // selectedCount.
                if (referralFlowAccess.value == LocalReferralFlowAccess.FULL) {
                    ReferralTabs(
                        Modifier.padding(
                            start = dimensionResource(R.dimen.standard),
                            top = dimensionResource(R.dimen.medium),
                            end = dimensionResource(R.dimen.standard)
                        ),
                        foldableCardNew1.value,
                        foldableCardNew.value
                    ) { index ->
                        viewModel.selectedCount.value = index
                        // selectedCount is written before the job is touched, so the content
                        // switches tabs even if the cancelled coroutine never resumes.
                        viewModel.logger.debug(null, TabSelectedLogMessage(index))
                        // Cancelling first keeps at most one stored job running. Tapping tab 0
                        // stops any running job and starts none; tapping 2 then 1 leaves only the
                        // second job alive.
                        viewModel.job?.cancel()
                        if (index != 0) {
                            // The coroutine object is built and invoked at once inside launch. The
                            // returned Job goes into viewModel.job so the next tap can cancel it.
                            viewModel.job = viewModel.viewModelScope.launch { ShuffleTabsCoroutine(viewModel)() }
                        }
                    }
                }
            }
        },
        content = {
            if (!isShareTab) {
                // A sticky header keeps the search bar pinned while rows scroll beneath it.
                stickyHeader {
                    AnimatedVisibility(visible = true) {
                        ContactsSearchBar(foldableCardNew1.value) {
                            // Only the field's text is stored in searchQuery; its selection and
                            // composition are not.
                            viewModel.searchQuery.value = it.text
                        }
                    }
                }
                item {
                    // This value is in pixels, not dp, when it goes to EmptyStateConfig.
                    val dimensionPixelSize = context.resources.getDimensionPixelSize(R.dimen.medium)
                    val emptyTitle = context.getString(R.string.listsEmptyStateMessage)
                    val emptyMessage = context.getString(R.string.referralSearchContactsEmptyState)
                    // Receives the whole data state along with the empty-state strings and icon,
                    // ahead of any rows.
                    DataStateContent(
                        item1.value,
                        EmptyStateConfig(R.drawable.ic_drink, dimensionPixelSize, emptyTitle, emptyMessage)
                    )
                }
                // index is the position in listItems, and header items are counted. With a header
                // at 0 and a contact at 1, the contact reports index 1.
                item1.value.listItems.forEachIndexed { index, listItem ->
                    item {
                        // Item types other than these two still take a lazy slot but draw nothing.
                        when (listItem) {
                            is NonUserLocalContactListItem -> InviteContactRow(
                                listItem,
                                listItem.totalFriendsOnSolsario > 7,
                                stringResource(R.string.referralInviteContactButton)
                            ) { contact ->
                                viewModel.viewModelScope.launch {
                                    // The launch uses viewModelScope rather than a composition
                                    // scope, so the work continues if the row scrolls out of
                                    // composition.
                                    InviteTappedCoroutine(contact, index, viewModel)()
                                }
                            }
                            is ContactsHeaderItem -> SectionHeader(
                                Modifier.padding(
                                    horizontal = dimensionResource(R.dimen.standard),
                                    vertical = dimensionResource(R.dimen.small)
                                ),
                                listItem.toSectionTitle()
                            )
                            else -> {}
                        }
                    }
                }
            } else {
                // The whole share tab is one lazy item holding a column.
                item {
                    Column {
                        BodyText(
                            stringResource(R.string.referralShareLinkViewSubtitle),
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = dimensionResource(R.dimen.standard),
                                    bottom = dimensionResource(R.dimen.small)
                                ),
                            TextAlign.Center
                        )
                        // The analytics event with source SHARE_CARD is tracked before
                        // onShareTapped runs, so the event is sent even if the callback throws.
                        Surface(
                            onClick = {
                                Analytics.track(REFERRAL_SEND_LINK(ReferralLinkSource.SHARE_CARD))
                                onShareTapped()
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimensionResource(R.dimen.small))
                                .padding(horizontal = dimensionResource(R.dimen.large))
                                .height(dimensionResource(R.dimen.xLarge)),
                            shape = RoundedCornerShape(dimensionResource(R.dimen.radiusMedium)),
                            color = colorResource(R.color.colorBackgroundElevatedHigh),
                            elevation = dimensionResource(R.dimen.elevationLow),
                            interactionSource = rememberInteractionSource("ShareReferralLinkCard")
                        ) {
                            // buildShareLink() is called again each time this content recomposes.
                            ReferralLinkCardContent(item2.value, viewModel.buildShareLink())
                        }
                        // Receives the flow itself rather than a collected value, plus the same
                        // onShareTapped callback the card uses.
                        ReferralShareOptions(viewModel.linkCardsFlow, onShareTapped)
                    }
                }
            }
        },
        listState = lazyStaggeredGridScrollState
    )
}

/* ------------------------- END ReferralScreenKt ------------------------- */
