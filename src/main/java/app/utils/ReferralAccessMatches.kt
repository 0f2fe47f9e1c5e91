package app.utils

import com.solsario.app.features.invite.enums.LocalReferralFlowAccess

/** Whether this referral access is [access] (the wallet's invite card opens the business invite only for FULL). */
fun LocalReferralFlowAccess.matches(access: LocalReferralFlowAccess): Boolean = this == access
