package app.models

import android.os.Parcelable
import profile.UserProfile

/**
 * Redeclares getId from UserProfile alongside the display name accessor.
 */
interface NamedEntity : UserProfile, Parcelable {

    /**
     * Get the primary name that should be displayed when referring to the target.
     */
    val primaryDisplayName: String

    /**
     * Get the identifier of the entity.
     */
    override val id: String
}
