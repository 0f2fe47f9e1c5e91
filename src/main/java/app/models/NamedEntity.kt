package app.models

import profile.UserProfile

/**
 * Redeclares getId from UserProfile alongside the display name accessor.
 */
interface NamedEntity : UserProfile {

    /**
     * Get the primary name that should be displayed when referring to the target.
     */
    val primaryDisplayName: String

    /**
     * Get the identifier of the entity.
     */
    override val id: String
}
