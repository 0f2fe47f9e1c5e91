// Stand-in: minified R8 bucket; d = the DepositInstrumentInputType enum adapter (the app's, app.graphql.adapter2), k = the app's ReferralType -> LocalReferralType mapping (app.invite.mapping);
// b, c, e = the MFL SDK's crypto (RSA encryption, AES decryption, RSA signature check, all Base64), handed on to javax.crypto / java.security.
package com.google.android.gms.internal.measurement

import app.invite.mapping.toLocalReferralType
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object u5_2 {
  @JvmField val d: d9.a_2<app.api.inputs.DepositInstrumentInputType> = app.graphql.adapter2.EnumInputAdapter.depositInstrumentInputType
  @JvmStatic fun k(type: app.api.inputs.ReferralType) = type.toLocalReferralType()

  private fun decode(text: String): ByteArray = Base64.getMimeDecoder().decode(text)

  private fun rsaKey(publicKey: String): PublicKey =
    KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decode(publicKey)))

  /** Encrypts the text with the RSA public key, block by block; the blocks are joined and Base64-encoded. */
  @JvmStatic fun b(text: String, publicKey: String): String {
    val key = rsaKey(publicKey)
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
    val block = (key as RSAPublicKey).modulus.bitLength() / 8 - 11
    val bytes = text.toByteArray(Charsets.UTF_8)
    val out = java.io.ByteArrayOutputStream()
    for (start in bytes.indices step block) out.write(cipher.doFinal(bytes, start, minOf(block, bytes.size - start)))
    return Base64.getEncoder().encodeToString(out.toByteArray())
  }

  /** AES/CBC decryption of the Base64 data with the Base64 key and IV. */
  @JvmStatic fun c(data: String, key: String, iv: String): String {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(decode(key), "AES"), IvParameterSpec(decode(iv)))
    return String(cipher.doFinal(decode(data)), Charsets.UTF_8)
  }

  /** SHA256withRSA check of the Base64 signature over the data as given. */
  @JvmStatic fun e(data: String, signature: String, publicKey: String): Boolean =
    Signature.getInstance("SHA256withRSA").run {
      initVerify(rsaKey(publicKey))
      update(data.toByteArray(Charsets.UTF_8))
      verify(decode(signature))
    }
}
