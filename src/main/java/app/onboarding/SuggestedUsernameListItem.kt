/*
 * A suggested username row and whether it is selected.
 */
package app.onboarding

import app.common.StabilityMarker

data class SuggestedUsernameListItem(val username: String, val isSelected: Boolean) : StabilityMarker()
