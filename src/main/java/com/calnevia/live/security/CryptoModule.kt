/*
 * Loads two secrets from a native library and XORs them into a Base64 secret. An AES key and IV
 * are cut from that secret and used for CBC encryption, decryption and license checks. init must
 * run before any method that reads xored or xorKey, or lateinit access throws. verifyLicense
 * decrypts the license's embedded public key with the same AES key. It then checks an RSA SHA-512
 * signature over the decoded payload and turns any failure into false.
 */
package com.calnevia.live.security

import android.util.Base64
import com.calnevia.live.security.model.License
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoModule {
    private external fun getXored(packageName: String): String
    private external fun getXorKey(packageName: String): String

    lateinit var xored: String
    lateinit var xorKey: String

    fun init() {
        System.loadLibrary("sdk_secrets")
        // Both native calls receive this object's package name, and a null package throws here
        // before either field is set.
        xored = getXored(this::class.java.`package`!!.name)
        xorKey = getXorKey(this::class.java.`package`!!.name)
    }

    fun encrypt(payload: ByteArray): ByteArray {
        val (key, iv) = deriveKeyAndIv(xorEncode(xored, xorKey))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(key, "AES")
        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        return cipher.doFinal(payload)
    }

    fun decrypt(payload: ByteArray): ByteArray {
        // Key and IV are derived exactly as in encrypt, so decrypt reverses encrypt's output.
        val (key, iv) = deriveKeyAndIv(xorEncode(xored, xorKey))
        return decryptAes(payload, key, iv)
    }

    fun verifyLicense(license: License): Boolean {
        return try {
            val (key, iv) = deriveKeyAndIv(xorEncode(xored, xorKey))
            val publicKeyBytes = Base64.decode(
                license.encodedPublicKey.toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
            val decryptedPublicKey = decryptAes(publicKeyBytes, key, iv)

            val payloadBytes = Base64.decode(license.payloadB64, Base64.NO_WRAP)
            val signatureBytes = Base64.decode(license.signature, Base64.NO_WRAP)

            val publicKeySpec = X509EncodedKeySpec(decryptedPublicKey)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey = keyFactory.generatePublic(publicKeySpec)

            val signature = Signature.getInstance("SHA512withRSA")
            signature.initVerify(publicKey)
            signature.update(payloadBytes)
            // A failed check is thrown so the catch returns false, the same result as bad Base64,
            // a bad key encoding or wrong AES padding.
            if (!signature.verify(signatureBytes)) throw Exception()

            true
        } catch (_: Exception) {
            false
        }
    }

    fun decryptAes(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(key, "AES")
        val ivSpec = IvParameterSpec(iv)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        return cipher.doFinal(data)
    }

    // Key is the first 32 bytes of the decoded secret, IV the last 16.
    fun deriveKeyAndIv(xored: String): Pair<ByteArray, ByteArray> {
        // For a 48-byte secret the slices do not overlap, but shorter input gives overlapping
        // slices and a key under 32 bytes.
        val xoredBytes = Base64.decode(xored, Base64.DEFAULT)
        val key = xoredBytes.take(32).toByteArray()
        val iv = xoredBytes.takeLast(16).toByteArray()
        return Pair(key, iv)
    }

    fun xorEncode(xored: String, key: String): String {
        val xoredBytes = Base64.decode(xored, Base64.NO_WRAP)
        val keyBytes = Base64.decode(key, Base64.NO_WRAP)

        // The key repeats cyclically, so with a 3-byte key byte 4 uses keyBytes[1], and an empty
        // key makes i % 0 throw ArithmeticException.
        val decodedBytes = ByteArray(xoredBytes.size) { i ->
            (xoredBytes[i].toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
        }

        return Base64.encodeToString(decodedBytes, Base64.NO_WRAP)
    }

}
