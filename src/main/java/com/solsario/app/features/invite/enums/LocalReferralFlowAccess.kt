/*
 * Kept enum of four access levels, whose priority rises from 0 to 3 for ordering.
 */
package com.solsario.app.features.invite.enums

import androidx.annotation.Keep

@Keep
enum class LocalReferralFlowAccess(val priority: Int) {
    NONE(0),

    READ_ONLY(1),

    PERSONAL_INVITES(2),

    FULL(3);
}
