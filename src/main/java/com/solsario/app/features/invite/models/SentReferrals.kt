/*
 * Serializable wrapper around a list of Referral values, annotated Keep against code shrinking.
 */
package com.solsario.app.features.invite.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SentReferrals(val referrals: List<Referral>)
