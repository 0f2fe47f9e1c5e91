/*
 * Holds the yes and no tap callbacks for a Destination list item.
 */
package cards

data class AddRatingActionCardListItem(
    val onYesTap: () -> Unit,
    val onNoTap: () -> Unit
):Destination()
