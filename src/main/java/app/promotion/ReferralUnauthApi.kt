/*
 * Fetches the referral copy and the flow access through Network2 with queries built without an
 * account input, and maps each response to its single field inside a Result.
 */
package app.promotion

import app.api.inputs.ReferralFlowAccess
import app.graphql3.ReferralCopyQuery
import app.graphql3.ReferralFlowAccessQuery
import app.network2.Network2

class ReferralUnauthApi(
    private val client: Network2
) {
    suspend fun referralCopy(): Result<ReferralCopyQuery.ReferralCopy> {

        return client.query(ReferralCopyQuery()).map { it.referralCopy }
    }

    suspend fun referralFlowAccess(): Result<ReferralFlowAccess> {
        return client.query(ReferralFlowAccessQuery()).map { it.referralFlowAccess }
    }
}
