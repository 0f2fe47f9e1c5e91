package app.graphql.mapping

import app.transfer.mapping.toMediaInput
import com.solsario.app.features.transfer.models.MediaSerializable

/** The API input for an attached image or GIF. */
fun MediaSerializable.toInput() = toMediaInput()
