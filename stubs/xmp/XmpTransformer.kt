// Stand-in: the fenvabex MFL SDK's XMP writer (not in the tree), written from its callers: copies a JPEG and puts the
// XMP packet in an APP1 segment right after the start-of-image marker.
package xmp

import java.io.InputStream
import java.io.OutputStream

class XmpTransformer(private val xmp: String) {
    companion object {
        private const val XMP_NAMESPACE = "http://ns.adobe.com/xap/1.0/\u0000"

        @JvmStatic
        fun copy(input: InputStream, output: OutputStream, transformer: XmpTransformer) {
            val jpeg = input.readBytes()
            val payload = (XMP_NAMESPACE + transformer.xmp).toByteArray(Charsets.UTF_8)
            val length = payload.size + 2
            output.write(jpeg, 0, minOf(2, jpeg.size))
            output.write(byteArrayOf(0xFF.toByte(), 0xE1.toByte(), (length shr 8).toByte(), length.toByte()))
            output.write(payload)
            if (jpeg.size > 2) output.write(jpeg, 2, jpeg.size - 2)
        }
    }
}
