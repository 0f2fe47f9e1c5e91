/*
 * Holds avatar strings read from the avatars key, empty when that key is absent.
 */
package app.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solsario.app.features.onboarding.models.AvatarsList")
data class AvatarsList(@SerialName("avatars") val list: List<String> = emptyList())
