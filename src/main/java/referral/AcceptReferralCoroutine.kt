/*
 * Accepts a referral for the active account in steps: wait for an active account, fetch and store
 * the referral flow access level, then call the accept endpoint only when that level is READ_ONLY.
 * Every exit after the wait reports a result.
 */
package referral

import com.solsario.app.features.invite.enums.LocalReferralFlowAccess
import results.reportResult
import store.interfaces.Store

/**
 * This coroutine can fail at several steps.
 */
internal suspend fun ReferralRepository.acceptReferralCoroutine(
    referrerAccountId: String, referrerName: String,
) {
    logger.d(null) { "accept referral: waiting for active account" }
    val account = userRepository.awaitActiveAccount()
    val accountId = account.id

    logger.d(null) { "accept referral: getting referral flow access" }
    val accessResult = referralFlowAccess.fetch()
    // On failure nothing is stored and the accept call is skipped.
    if (accessResult.isFailure) {
        accessResult.reportResult()
        return
    }
    val accessLevel = accessResult.getOrNull()
    store.set(Store.Key("referralFlowAccess", LocalReferralFlowAccess::class), accessLevel)
    logger.d(null) { "got referral flow access level $accessLevel" }

    // The referral is only accepted while the flow access is read-only.
    if (accessLevel != LocalReferralFlowAccess.READ_ONLY) {
        // Here the access result is reported, and the accept call is skipped.
        accessResult.reportResult()
        return
    }

    logger.d(null) { "calling accept referral" }
    // The phone number is null when there is no current user state.
    val phoneNumber = userRepository.currentUserState.value?.phoneNumber
    val result =
        referralApi.acceptReferral(accountId, referrerAccountId, phoneNumber, referrerName)
    if (result.isSuccess) {
        // The stored referrer ziiname is cleared only on success, so after a failed accept it is
        // still stored.
        store.set(Store.Key("referrerZiiname", String::class), null)
    }
    result.reportResult()
}
