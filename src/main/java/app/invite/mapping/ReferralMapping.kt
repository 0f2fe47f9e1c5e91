package app.invite.mapping

import app.api.inputs.ReferralFlowAccess
import app.api.inputs.ReferralStatus
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.app.features.invite.enums.LocalReferralStatus

/** Null for a status this app version doesn't know. */
fun ReferralStatus.toLocalReferralStatus(): LocalReferralStatus? = when (this) {
    ReferralStatus.CREATED -> LocalReferralStatus.CREATED
    ReferralStatus.ACCEPTED -> LocalReferralStatus.ACCEPTED
    ReferralStatus.COMPLETED -> LocalReferralStatus.COMPLETED
    else -> null
}

/** An access level this app version doesn't know gives no access. */
fun ReferralFlowAccess.toLocal(): LocalReferralFlowAccess = when (this) {
    ReferralFlowAccess.READ_ONLY -> LocalReferralFlowAccess.READ_ONLY
    ReferralFlowAccess.PERSONAL_INVITES -> LocalReferralFlowAccess.PERSONAL_INVITES
    ReferralFlowAccess.FULL -> LocalReferralFlowAccess.FULL
    else -> LocalReferralFlowAccess.NONE
}
