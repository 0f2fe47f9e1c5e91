/*
 * Holds what an action card needs: an optional image, a title and subtitle with format arguments,
 * up to two buttons and a background.
 */
package app.ui.state

/**
 * Only titleRes is required, and both button actions default to a no-op lambda.
 */
data class ActionCardState(
    val imageRes: Int? = null,
    val imageSize: Int? = null,
    val titleRes: Int,
    val titleArgs: List<String> = emptyList(),
    val subtitleRes: Int? = null,
    val subtitleArgs: List<String> = emptyList(),
    val subtitle: String? = null,
    val primaryButtonTextRes: Int? = null,
    val primaryButtonTextArgs: List<String> = emptyList(),
    val primaryButtonAction: () -> Unit = {},
    val secondaryButtonTextRes: Int? = null,
    val secondaryButtonImageRes: Int? = null,
    val secondaryButtonAction: () -> Unit = {},
    val backgroundDrawableRes: Int? = null,
)
