package app.graphql.adapter

/**
 * Writes numbers big-endian into the start of a byte buffer.
 */
interface ByteWriter {
    fun writeInt(buffer: ByteArray, value: Int)
    fun writeLong(value: Long, buffer: ByteArray)
    fun writeShort(buffer: ByteArray, value: Int)
}
