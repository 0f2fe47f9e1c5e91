/*
 * Turns byte arrays into uppercase hex and computes a file's MD5 digest by reading it in 8192-byte
 * chunks. It also holds a shared lock and the GSON value from qm.i_2().
 */
package app.util.task

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

import java.util.Locale

import shared.SharedLock

object HashUtil {
  fun ByteArray.toHex(): String {
    return joinToString("") { HexByteFormatter(it) }
  }

  fun File.md5Of(): ByteArray {
    val digest = MessageDigest.getInstance("MD5")
    val buffer = ByteArray(8192)
    FileInputStream(this).use { stream ->
      // Read chunks until the stream reports end of input (-1).
      val sequence = generateSequence {
          stream.read(buffer)
        }.takeWhile(NonNegativeCheck)
      for (byteCount in sequence) {
        // Only the first byteCount bytes come from this read; the rest of the buffer may still
        // hold an earlier chunk.
        digest.update(buffer, 0, byteCount)
      }
    }
    return digest.digest()
  }

  val sharedLock = SharedLock()

  val GSON = qm.i_2()

  private object NonNegativeCheck : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
      // Zero counts pass the check and add nothing to the digest.
      return (p1 as Number).toInt() >= 0
    }
  }

  private object HexByteFormatter : (Any?) -> String {
    override fun invoke(p1: Any?): String {
      // Each byte becomes exactly two digits, for example 10 becomes 0A and -1 becomes FF.
      // Locale.ROOT keeps the output the same on every device locale.
      return "%02X".format(Locale.ROOT, (p1 as Number).toByte())
    }
  }
}
