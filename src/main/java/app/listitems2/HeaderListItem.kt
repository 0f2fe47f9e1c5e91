/*
 * Describes a profile header row as data. The avatar is a UserProfile imported under the alias
 * AvatarDisplayable. Optional texts default to empty strings and their colors to
 * R.color.colorLabelPrimary. The image button tap defaults to the shared NoOpCallback.
 */
package app.listitems2

import androidx.annotation.DrawableRes
import profile.UserProfile as AvatarDisplayable
import app.common.StabilityMarker
import com.solsario.app.R

data class HeaderListItem(
    val avatarDisplayable: AvatarDisplayable,
    val headerText: String,
    val headerTextColorRes: Int = R.color.colorLabelPrimary,
    val subHeaderText: String = "",
    val subHeaderTextColorRes: Int = R.color.colorLabelPrimary,
    val descriptionWithActionText: String,
    val descriptionText: String = "",
    val descriptionWithActionTextColorRes: Int = R.color.colorLabelPrimary,
    val logoSizePx: Int,
    @DrawableRes
    val headerEndDrawableRes: Int? = null,
    val imageButtonTap: () -> Unit = NoOpCallback,
    @DrawableRes
    val imageButtonIcon: Int? = null,
    val date: String = "",
) : StabilityMarker()
