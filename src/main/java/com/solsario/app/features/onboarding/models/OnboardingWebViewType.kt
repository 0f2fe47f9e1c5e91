/*
 * Models the two ways the onboarding WebView can be opened, an authentication fallback or a
 * sign-up challenge, as a sealed type that can be serialized and parcelled. Each variant derives
 * fallbackUrl from its own data.
 */
package com.solsario.app.features.onboarding.models

import android.os.Parcelable
import com.solsario.app.features.authentication.models.AuthChallengeType
import com.solsario.app.features.signUp.models.SignUpChallenge
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Defines the different ways the onboarding WebView can be opened
 */
@Serializable
sealed interface OnboardingWebViewType : Parcelable {
    val fallbackUrl: String

    @Serializable
    @Parcelize
    data class Auth(
        val fallback: AuthChallengeType.Fallback,
        val phone: Phone,
        val accountType: AccountType
    ) : OnboardingWebViewType {
        override val fallbackUrl: String
            get() = fallback.fallbackUrl
    }

    @Serializable
    @Parcelize
    data class SignUp(
        val challenge: SignUpChallenge,
        val challengeLaunchStyle: ChallengeLaunchStyle
    ) : OnboardingWebViewType {
        /**
         * A null challenge URL becomes an empty string, so this property never returns null.
         */
        override val fallbackUrl: String
            get() = challenge.fallbackUrl.orEmpty()
    }

    companion object
}
