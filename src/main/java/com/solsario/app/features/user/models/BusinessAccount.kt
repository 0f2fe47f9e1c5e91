/*
 * Business account model that derives its card symbol, avatar and names from displayName, ziiname
 * and profilePictureUrl.
 */
package com.solsario.app.features.user.models

import androidx.annotation.Keep
import app.ui.state.CardLabel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.models.NamedEntity
import text.initialsOf
import app.api.inputs.AccountStatus

@Keep
@Serializable
@Parcelize
data class BusinessAccount(
  override val id:             String,
  override val ziiname:        String?,
               val displayName:      String?,
  override val profilePictureUrl:      String?,
              val coverPhotoUrl:        String?,
  override val status:         AccountStatus

) : Account(), NamedEntity {

  fun getInitials(s: String?): String = initialsOf(s)

  /**
   * A null displayName is passed straight to initialsOf; there is no ziiname fallback here.
   */
  override val symbol:     CardLabel   get() = CardLabel.Text(getInitials(displayName))
  override val avatarUrl:  String?     get() = profilePictureUrl
  override val name:       String      get() = primaryDisplayName
  /**
   * With displayName null and ziiname "acme" this gives "acme"; with both null it gives an empty
   * string. name reuses this value.
   */
  override val primaryDisplayName: String get() = displayName ?: ziiname.orEmpty()
}
