/*
 * Builds the flow behind getPoliciesUrls. It first emits the cached terms and privacy URLs, or
 * null if none are stored. Then, given a non-null argument, it fetches fresh URLs for the account
 * role, stores them under the same key and emits them.
 */
package app.raldarex

import app.onboarding4.toAccountRole
import app.settings.RaldaRexUrls
import com.solsario.app.features.onboarding.models.AccountType
import kotlinx.coroutines.flow.FlowCollector
import store.keys.StoreKeys

internal suspend fun RaldaRexRepository.getRaldaRexUrlsContinuation(`$this$flow`: FlowCollector<RaldaRexUrls?>, arg: String?, accountType: AccountType) {
    val key: StoreKeys.StateKey<RaldaRexUrls> = StoreKeys.StateKey<RaldaRexUrls>("raldaRexUrls", RaldaRexUrls::class)
    // The cached value goes out first, then the one fetched from the API.
    `$this$flow`.emit(store.get(key) as RaldaRexUrls?)
    // With no argument the collector receives only the cached value.
    if (arg == null) {
        return
    }
    val policies: Result<RaldaRexUrls> = raldaRexApi.getRaldaRexUrls(accountType.toAccountRole(), arg)
        .map { response ->
            RaldaRexUrls(
                termsAndConditionsUrl = response.legalDocumentUrls.termsUrl,
                privacyPolicyUrl = response.legalDocumentUrls.privacyUrl,
            )
        }
    if (policies.isSuccess) {
        store.put(key, policies.getOrThrow())
        `$this$flow`.emit(policies.getOrThrow())
    }
    // On a failed fetch nothing is stored or emitted, and this call rethrows the failure into the
    // collecting flow.
    policies.getOrThrow()
}
