/*
 * Writes ints and shorts to a wrapped stream in a chosen byte order and passes byte arrays
 * straight through. mByteOrder is public and mutable, so the order can change between writes.
 */
package camera.utils;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class ByteOrderedOutputStream extends FilterOutputStream {
  public final OutputStream mOutputStream;
  public ByteOrder mByteOrder;

  public ByteOrderedOutputStream(final OutputStream out, final ByteOrder byteOrder) {
    super(out);
    mOutputStream = out;
    mByteOrder = byteOrder;
  }

  /**
   * Overridden so arrays reach the underlying stream in one call instead of FilterOutputStream's
   * byte-by-byte default.
   */
  public void write(final byte[] bytes) throws IOException {
    mOutputStream.write(bytes);
  }

  public void write(final byte[] bytes, final int offset, final int length) throws IOException {
    mOutputStream.write(bytes, offset, length);
  }

  public void writeInt(final int value) throws IOException {
    // Example: 0x01020304 goes out as 04 03 02 01 here and as 01 02 03 04 in the big-endian
    // branch; if mByteOrder is null, neither branch runs and nothing is written.
    if (mByteOrder == ByteOrder.LITTLE_ENDIAN) {
      mOutputStream.write((value >>> 0) & 0xff);
      mOutputStream.write((value >>> 8) & 0xff);
      mOutputStream.write((value >>> 16) & 0xff);
      mOutputStream.write((value >>> 24) & 0xff);
    } else if (mByteOrder == ByteOrder.BIG_ENDIAN) {
      mOutputStream.write((value >>> 24) & 0xff);
      mOutputStream.write((value >>> 16) & 0xff);
      mOutputStream.write((value >>> 8) & 0xff);
      mOutputStream.write((value >>> 0) & 0xff);
    }
  }

  public void writeShort(final short value) throws IOException {
    if (mByteOrder == ByteOrder.LITTLE_ENDIAN) {
      // A negative short sign-extends on the shift, but the 0xff mask keeps only the low byte.
      mOutputStream.write((value >>> 0) & 0xff);
      mOutputStream.write((value >>> 8) & 0xff);
    } else if (mByteOrder == ByteOrder.BIG_ENDIAN) {
      mOutputStream.write((value >>> 8) & 0xff);
      mOutputStream.write((value >>> 0) & 0xff);
    }
  }
}
