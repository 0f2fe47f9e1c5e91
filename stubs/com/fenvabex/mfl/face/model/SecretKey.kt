// Stand-in: the fenvabex MFL SDK's HMAC secret key (code, key bytes, expiry), written from its callers.
package com.fenvabex.mfl.face.model

class SecretKey(val code: Long, val value: ByteArray?, val expiry: String?)
