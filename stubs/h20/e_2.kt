// Stand-in: minified name of kotlin.io's FilesKt (S = File.deleteRecursively), handed on to it.
package h20

import java.io.File

object e_2 {
  @JvmStatic fun S(file: File): Boolean = file.deleteRecursively()
}
