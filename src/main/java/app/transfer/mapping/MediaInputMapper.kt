package app.transfer.mapping

import app.api.inputs.MediaInput
import app.api.inputs.MediaType
import com.solsario.app.features.transfer.models.MediaSerializable

/** The API input for an attached image or GIF. */
fun MediaSerializable.toMediaInput() = MediaInput(MediaType.valueOf(type.name), url)
