// Stand-in: minified name of kotlin.io's FilesKt (R = File.writeBytes), handed on to it.
package h20

import java.io.File

object d_2 {
  @JvmStatic fun R(array: ByteArray, file: File) = file.writeBytes(array)
}
