/*
 * Serializable holder of display strings for the invite, referral-link, discovery-card and
 * login-screen texts.
 */
package com.solsario.app.features.invite.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReferralCopy(
    val inviteScreenSubtitle: String,
    val referralLinkScreenTitle: String,
    val discoveryCardSubtitle: String,
    val loginScreenCardMessage: String
)
