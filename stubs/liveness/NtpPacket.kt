// Stand-in: the PureLive SDK's SNTP helpers (not in the tree), written from LogManager: the servers asked (this machine:
// the host of the stand-in servers' setting `solsario.server`, else localhost), the last clock offset, and reading,
// writing and checking the packet's 32-bit fields and timestamps.
package liveness

internal object NtpPacket {
    private const val NTP_EPOCH_OFFSET = 2208988800L

    val servers: List<String>
        get() = listOf(System.getProperty("solsario.server")?.let { java.net.URI(it).host } ?: "localhost")
    var offset: Long = 0L

    fun writeUInt32(offset: Int, value: Long, buffer: ByteArray) {
        for (i in 0 until 4) {
            buffer[offset + i] = (value shr (24 - 8 * i)).toByte()
        }
    }

    private fun readUInt32(buffer: ByteArray, offset: Int): Long {
        var value = 0L
        for (i in 0 until 4) {
            value = (value shl 8) or (buffer[offset + i].toLong() and 0xff)
        }
        return value
    }

    fun readTimestamp(buffer: ByteArray, offset: Int): Long {
        val seconds = readUInt32(buffer, offset)
        val fraction = readUInt32(buffer, offset + 4)
        if (seconds == 0L && fraction == 0L) return 0L
        return (seconds - NTP_EPOCH_OFFSET) * 1000L + fraction * 1000L / 4294967296L
    }

    fun checkValidServerReply(leap: Int, mode: Int, stratum: Int, transmitTime: Long) {
        if (leap == 3) throw IllegalStateException("unsynchronized server")
        if (mode != 4 && mode != 5) throw IllegalStateException("untrusted mode: $mode")
        if (stratum == 0 || stratum > 15) throw IllegalStateException("untrusted stratum: $stratum")
        if (transmitTime == 0L) throw IllegalStateException("zero transmitTime")
    }
}
