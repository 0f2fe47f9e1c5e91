/*
 * One invite link card: its drawable, string and color resource ids, plus its target ContactGroup.
 */
package app.features.invite

import analytics.events.ContactGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class InviteLinkCard(
    @DrawableRes val drawableRes: Int,
    @StringRes val description: Int,
    @ColorRes val textColor: Int,
    val useCase: ContactGroup
)
