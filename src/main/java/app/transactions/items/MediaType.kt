/*
 * Serializable enum of media kinds, image or GIF, under a fixed serial name.
 */
package app.transactions.items

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solsario.app.features.transactions.models.MediaType")
enum class MediaType {
    IMAGE,
    GIF,
}
