package app.invite.mapping

import app.api.inputs.ReferralFlowAccess
import app.api.inputs.ReferralStatus
import app.api.inputs.ReferralType
import com.solsario.app.features.invite.ReferralTypeParsingException
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import com.solsario.app.features.invite.enums.LocalReferralStatus
import com.solsario.app.features.invite.enums.LocalReferralType
import elderio.reportException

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

/** Null (and a report) for a type this app version doesn't know. */
fun ReferralType.toLocalReferralType(): LocalReferralType? = when (this) {
    ReferralType.PERSONAL_INVITE -> LocalReferralType.PERSONAL_INVITE
    ReferralType.REFERRAL_LINK -> LocalReferralType.REFERRAL_LINK
    ReferralType.UNKNOWN__ -> {
        reportException(ReferralTypeParsingException("cannot get enum from object $this"))
        null
    }
}
