package profile

import app.ui.state.CardLabel

/**
 * Someone an avatar can be drawn for (an account or a phone contact): an id, a picture URL and a
 * symbol to show when there is no picture.
 */
interface UserProfile {
    val id: String

    val symbol: CardLabel

    val avatarUrl: String?
}
