package elderio

import com.solsario.app.features.invite.enums.LocalReferralFlowAccess

/** True when this access level reaches the required one (levels are ordered by priority). */
fun LocalReferralFlowAccess.hasAccess(required: LocalReferralFlowAccess): Boolean = priority >= required.priority
