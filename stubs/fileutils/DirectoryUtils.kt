// Stand-in: renamed name of kotlin.io's File.deleteRecursively, handed on to it.
package fileutils

import java.io.File

object DirectoryUtils {
    fun deleteRecursive(dir: File): Boolean = dir.deleteRecursively()
}
