package app.callToAction

import kotlinx.coroutines.CoroutineScope

/**
 * The business home's answer to a card dismissal (cardDismissals): the referral card's close
 * action, which records the dismissal and turns the card's stored flag off.
 */
class SettingsReloadCoroutine(
    private val viewModel: BusinessCallToActionCardsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CloseButtonTapAction(viewModel).invoke()
    }
}
