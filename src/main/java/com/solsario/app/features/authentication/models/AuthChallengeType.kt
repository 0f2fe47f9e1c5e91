/*
 * Sealed set of authentication challenge kinds, each with a name, serializable and parcelable for
 * bundles. SmsVerification holds only the name, while Fallback also carries a URL.
 */
package com.solsario.app.features.authentication.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed interface AuthChallengeType : Parcelable {
    val name: String

    @Serializable
    @Parcelize
    data class SmsVerification(
        override val name: String
    ) : AuthChallengeType

    @Serializable
    @Parcelize
    data class Fallback(
        override val name: String,
        val fallbackUrl: String
    ) : AuthChallengeType
}
