// Stand-in: the fenvabex MFL SDK's face image helper (not in the tree), written from its callers: saves a face as JPEG
// in the app's "faceDir" (where SDK.generateXMPData reads it) and turns the HMAC code into bytes.
package util

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.nio.ByteBuffer

object MetadataHelper {
    @JvmStatic
    fun getInstance(): MetadataHelper = this

    @JvmStatic
    fun saveFace(image: Bitmap?, name: String, context: Context?) {
        if (image == null || context == null) return
        val file = File(context.getDir("faceDir", Context.MODE_PRIVATE), "$name.jpg")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    @JvmStatic
    fun toBytes(value: Long): ByteArray = ByteBuffer.allocate(java.lang.Long.BYTES).putLong(value).array()
}
