/*
 * Kept enum of three statuses, referenced by name so @Keep preserves them.
 */
package com.solsario.app.features.invite.enums

import androidx.annotation.Keep

@Keep
enum class LocalReferralStatus {
    CREATED,

    ACCEPTED,

    COMPLETED;
}
