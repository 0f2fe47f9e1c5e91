package app.items

import app.ui.state.ActionCardState
import cards.GeneralCallToActionCardListItem

/** The card state ItemDetails draws, field for field from the call-to-action row. */
fun GeneralCallToActionCardListItem.toItemState(): ActionCardState = ActionCardState(
    imageRes = imageRes,
    imageSize = imageSize,
    titleRes = titleRes,
    titleArgs = titleArgs,
    subtitleRes = subtitleRes,
    subtitleArgs = subtitleArgs,
    subtitle = subtitle,
    primaryButtonTextRes = primaryButtonTextRes,
    primaryButtonTextArgs = primaryButtonTextArgs,
    primaryButtonAction = primaryButtonAction,
    secondaryButtonTextRes = secondaryButtonTextRes,
    secondaryButtonImageRes = secondaryButtonImageRes,
    secondaryButtonAction = secondaryButtonAction,
    backgroundDrawableRes = backgroundDrawableRes,
)
