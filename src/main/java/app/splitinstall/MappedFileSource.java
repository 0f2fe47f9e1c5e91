/*
 * Exposes a window of a file channel, starting at a fixed offset, as a DigestSource.
 */
package app.splitinstall;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedFileSource implements DigestSource {
    public final FileChannel channel;
    public final long length;
    public final long offset;

    public MappedFileSource(FileChannel fileChannel, long off, long len) {
        this.channel = fileChannel;
        this.offset = off;
        this.length = len;
    }

    @Override
    public final long getLength() {
        return this.length;
    }

    @Override
    public final void updateDigests(MessageDigest[] digests, long off, int len) throws IOException {
        // Positions passed in are relative to offset, so the mapping starts at offset plus off.
        MappedByteBuffer buffer = this.channel.map(FileChannel.MapMode.READ_ONLY, this.offset + off, len);
        buffer.load();
        for (MessageDigest digest : digests) {
            // Updating a digest consumes the buffer, so it is rewound before each digest so that
            // every digest sees the same bytes.
            buffer.position(0);
            digest.update(buffer);
        }
    }
}
