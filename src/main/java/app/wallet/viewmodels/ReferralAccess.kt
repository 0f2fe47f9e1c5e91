package app.wallet.viewmodels

import com.solsario.app.features.invite.enums.LocalReferralFlowAccess

/** True when this access reaches [level] (levels are ordered by priority: NONE < READ_ONLY < PERSONAL_INVITES < FULL). */
internal fun LocalReferralFlowAccess.isAccessIn(level: LocalReferralFlowAccess): Boolean = priority >= level.priority
