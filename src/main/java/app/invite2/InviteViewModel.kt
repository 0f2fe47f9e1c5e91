package app.invite2

import analytics.events.ClassmatesGroup
import analytics.events.DiscordGroup
import analytics.events.FamilyGroup
import analytics.events.FriendsChatGroup
import analytics.events.RoommatesGroup
import analytics.events.SocialMediaGroup
import analytics.events.WorkChatGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calltoaction.CallToActionCardsViewModel
import app.common.DataState
import app.contacts3.ContactsRepository
import app.features.invite.InviteCopyState
import app.features.invite.InviteLinkCard
import app.user.repository.UserRepository
import cards.GeneralCallToActionCardListItem
import com.solsario.app.R
import com.solsario.app.features.calltoactioncard.enums.CallToActionCardType
import com.solsario.app.features.contacts.models.NonUserLocalContactListItem
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import errors.ErrorScreenRenderModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.TaggedLogger
import referral.ReferralRepository
import util.toMessage

/**
 * Holds the invite screen's state: two fixed card lists, a selection count and search query, a
 * contacts list filtered by that query and replaced by a permission card when access is missing,
 * referral copy and bonus flows, and the call that sends invites. The FlowPreview opt-in covers
 * the debounce used on the search query.
 */
@OptIn(FlowPreview::class)
class InviteViewModel(
  internal val userRepository: UserRepository,
  internal val contactsRepository: ContactsRepository,
  internal val referralRepository: ReferralRepository,
  private val callToActionCardRepository: CallToActionCardsViewModel,
) : ViewModel() {

  /**
   * With replay 0 and no buffer, an error emitted while nothing collects errorFlow is dropped
   * rather than kept for a later collector.
   */
  internal val errorEvents = MutableSharedFlow<Any?>(
    replay = 0,
  )
  internal val logger by TaggedLogger.LoggerComposables.lazyLogger("InviteViewModel")

  /**
   * The permission card's button emits true here from viewModelScope; collectors of refreshFlow
   * get each event only while subscribed.
   */
  internal val refreshEvents = MutableSharedFlow<Any>()

  /**
   * Nothing in this class writes the count; other code updates it and reads it through
   * selectedCountFlow.
   */
  internal val selectedCount = MutableStateFlow(0)
  internal val searchQuery = MutableStateFlow("")
  val selectedCountFlow = selectedCount.asStateFlow()
  /**
   * Each card pairs a drawable, a label string, a text colour and an analytics group; the
   * social-media group also appears in shareCards.
   */
  internal val linkCards = arrayListOf(
    InviteLinkCard(
      R.drawable.invite_link_card_01,
      R.string.referralShareReferralLinkOptionEducation,
      R.color.white100,
      ClassmatesGroup.INSTANCE
    ),
    InviteLinkCard(
      R.drawable.invite_link_card_02,
      R.string.referralShareReferralLinkOptionRoommates,
      R.color.black100,
      RoommatesGroup.INSTANCE
    ),
    InviteLinkCard(
      R.drawable.invite_link_card_03,
      R.string.referralShareReferralLinkOptionWork,
      R.color.white100,
      WorkChatGroup.INSTANCE
    ),
    InviteLinkCard(
      R.drawable.invite_link_card_04,
      R.string.referralShareReferralLinkOptionSocial,
      R.color.white100,
      SocialMediaGroup.INSTANCE
    ),
  )

  internal val shareCards = arrayListOf(
    InviteLinkCard(
      R.drawable.invite_link_card_05,
      R.string.referralShareReferralLinkOptionSocial,
      R.color.white100,
      SocialMediaGroup.INSTANCE
    ),
    InviteLinkCard(
      R.drawable.invite_link_card_06,
      R.string.referralShareReferralLinkOptionFriends,
      R.color.white100,
      FriendsChatGroup.INSTANCE
    ),
    InviteLinkCard(
      R.drawable.invite_link_card_07,
      R.string.referralShareReferralLinkOptionFamily,
      R.color.white100,
      FamilyGroup.INSTANCE
    ),
    InviteLinkCard(
      R.drawable.invite_link_card_08,
      R.string.referralShareReferralLinkOptionDiscord,
      R.color.white100,
      DiscordGroup.INSTANCE
    ),
  )
  private val contactCount = MutableStateFlow(0)
  /**
   * ArrayList(linkCards) copies the list, so later changes to linkCards do not reach this state
   * and changes to the state's list do not reach linkCards.
   */
  internal val linkCardsState = MutableStateFlow(ArrayList(linkCards))
  val linkCardsFlow = linkCardsState.asStateFlow()
  internal var job: Job? = null
  val refreshFlow = refreshEvents.asSharedFlow()
  val errorFlow = errorEvents.asSharedFlow()
  /**
   * Reads the access value once, at call time. READ_ONLY builds a personal link whose last path
   * segment is the active account's ziiname; every other access value falls back to the fixed
   * generic link.
   */
  fun buildShareLink(): String {
    val access = referralRepository.referralFlowAccess.value
    return when (access) {
      LocalReferralFlowAccess.READ_ONLY -> {
        val userName = userRepository.getActiveAccount()?.ziiname ?: ""
        "https://join.payments.example/$userName"
      }
      else -> "https://links.payments.example/JoinApp"
    }
  }

  val referralAccess = referralRepository.referralFlowAccess.asStateFlow()
  val referralBonus = referralRepository.referralBonus.asStateFlow()
  /**
   * A null copy maps to Idle so the screen has a value to show before copy loads, whereas
   * titleFlow and inviteSubtitleFlow emit nothing until copy is non-null.
   */
  val subtitleFlow = referralRepository.referralCopy.asStateFlow().map {
    if (it == null) {
      InviteCopyState.Idle
    } else {
      InviteCopyState.Ready(it.inviteScreenSubtitle)
    }
  }
  val titleFlow = referralRepository.referralCopy.asStateFlow().filterNotNull().map {
    it.referralLinkScreenTitle
  }
  val inviteSubtitleFlow = referralRepository.referralCopy.asStateFlow().filterNotNull().map {
    it.inviteScreenSubtitle
  }
  val contactCountFlow = contactCount.asStateFlow()
  /**
   * The permission is checked once, at creation, and written into the repository's hasPermission,
   * which the contacts pipeline combines; it keeps that value until hasPermission is written
   * again.
   */
  init {
    val granted =
      ContextCompat.checkSelfPermission(
        contactsRepository.context,
        contactsRepository.readContactsPermission
      ) == android.content.pm.PackageManager.PERMISSION_GRANTED
    contactsRepository.hasPermission.value = granted
  }

  // Contacts filtered by the debounced search query; replaced by a permission card while contacts access is missing.
  val contacts = contactsRepository
    .contactsFlow
    .combine(
      searchQuery.debounce(300L)
    ) { data, search ->
      if (search.isBlank() || data == null) {
        // A query of only whitespace counts as blank, and null data (still loading) passes through
        // unfiltered.
        data
      } else {
        data.filter {
          // Case-insensitive substring match on the name or on any phone number; a null name
          // simply fails the name test. For example "ann" matches "Joanna", and "555" matches "+1
          // 555 0100".
          it.localContact.fullName?.contains(search, ignoreCase = true) ?: false
              || it.localContact.phoneNumbers.any { it.number.contains(search, ignoreCase = true) }
        }
      }
    }.onEach {
      // Runs before the permission check, so contactCountFlow reports the filtered count even
      // while the permission card is shown, and 0 while loading.
      contactCount.value = it?.size ?: 0
    }.map {
      if (it == null) {
        DataState.Loading<NonUserLocalContactListItem>()
      } else {
        DataState.Loaded(it)
      }
    }.combine(
      contactsRepository.hasPermission.asStateFlow()
    ) { data, permission ->
      when {
        // Without permission the card replaces the list whatever its state, loading or loaded.
        !permission -> DataState.Loaded(
          listOf(
            GeneralCallToActionCardListItem(
              titleRes = R.string.actionCardsContactsAccessTitleAndroid,
              subtitleRes = R.string.actionCardsContactsAccessSubTitle,
              primaryButtonTextRes = R.string.actionCardsContactsAccessButton,
              primaryButtonAction = {
                viewModelScope.launch { refreshEvents.emit(true) }
              },
              backgroundDrawableRes = R.drawable.background_color_background_elevated_high_radius_xx_large,
            )
          )
        )

        else -> data
      }
    }
  val account = userRepository.activeAccountFlow

  /**
   * removeSuffix strips only one trailing space, so "Hi  " becomes "Hi ". onSuccess and onFailure
   * return the receiver, so the caller gets claimReward's own result.
   */
  suspend fun sendReferralInvites(selected: List<String>, message: String) =
    referralRepository.claimReward(
      selected,
      message.removeSuffix(" ")
    ).onSuccess {
      callToActionCardRepository.hideCard(CallToActionCardType.ReferralDiscoveryCard)
    }.onFailure {
      // Because errorEvents has no replay, this error is lost if no one is collecting errorFlow at
      // that moment.
      errorEvents.emit(
        ErrorScreenRenderModel(
          subtitleText = it.toMessage(),
        )
      )
    }
}
