/*
 * Describes a generic card through resource ids and their format arguments.
 */
package cards

/**
 * Only titleRes is required. Unset buttons default to shared no-op objects, so two items built
 * with defaults still compare equal.
 */
data class GeneralCallToActionCardListItem(
    val imageRes: Int? = null,
    val imageSize: Int? = null,
    val titleRes: Int,
    val titleArgs: List<String> = emptyList(),
    val subtitleRes: Int? = null,
    val subtitleArgs: List<String> = emptyList(),
    val subtitle: String? = null,
    val primaryButtonTextRes:Int? = null,
    val primaryButtonTextArgs:List<String> = emptyList(),
    val primaryButtonAction: () -> Unit = NoOpPrimaryAction,
    val secondaryButtonTextRes:Int? = null,
    val secondaryButtonImageRes: Int? = null,
    val secondaryButtonAction: () -> Unit = NoOpSecondaryAction,
    val backgroundDrawableRes: Int? = null,
):Destination()
