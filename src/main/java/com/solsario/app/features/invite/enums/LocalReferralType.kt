/*
 * Kept enum of two kinds, with no fields or behaviour of its own.
 */
package com.solsario.app.features.invite.enums

import androidx.annotation.Keep

@Keep
enum class LocalReferralType {
    PERSONAL_INVITE,

    REFERRAL_LINK;
}
