package app.tint

import app.profile.UserProfile
import app.ui.theme.pickTintColor as tintOf

/** The tint colour resource for a profile's text symbol. */
fun pickTintColor(profile: UserProfile): Int = profile.tintOf()
