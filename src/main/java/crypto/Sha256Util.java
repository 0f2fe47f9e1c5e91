/*
 * Hashes a string's bytes with SHA-256 and returns the digest as 64 lowercase hex characters.
 */
package crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Util {

    public static String sha256Hex(String data) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // getBytes() uses the platform default charset, so non-ASCII input can hash differently on
        // devices with different defaults.
        digest.update(data.getBytes());

        byte[] hashData = digest.digest();
        StringBuilder hexHash = new StringBuilder();
        for (int i = 0, len = hashData.length; i < len; i++) {
            // Masking with 255 stops sign extension, so byte -1 gives "ff" instead of "ffffffff".
            String hex = Integer.toHexString(255 & hashData[i]);
            // Pads to two digits, so byte 10 gives "a" and is padded to "0a".
            while (hex.length() < 2) {
                hex = "0".concat(hex);
            }
            hexHash.append(hex);
        }
        return hexHash.toString();
    }
}
