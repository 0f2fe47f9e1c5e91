package app.splitinstall;

import java.io.IOException;
import java.security.MessageDigest;

/**
 * Offsets count from this source's start. Each call covers at most Integer.MAX_VALUE bytes.
 */
public interface DigestSource {
    /**
     * Returns the byte length of this source.
     */
    long getLength();

    /**
     * Updates all the passed in digests with data from the source beginning at position [off] and
     * [len] bytes long.
     */
    void updateDigests(MessageDigest[] digestArr, long off, int len)
            throws IOException;
}
