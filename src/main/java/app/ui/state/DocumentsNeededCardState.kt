package app.ui.state

/**
 * The documents-needed home card: title, description and one button, as an [ActionCardState].
 */
fun DocumentsNeededCardState(
    titleTextId: Int,
    descriptionTextId: Int,
    buttonTextId: Int,
    onClick: () -> Unit,
): ActionCardState = ActionCardState(
    titleRes = titleTextId,
    subtitleRes = descriptionTextId,
    primaryButtonTextRes = buttonTextId,
    primaryButtonAction = onClick,
)
