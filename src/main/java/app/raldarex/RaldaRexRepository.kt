/*
 * Exposes the terms and privacy URLs. getPoliciesUrls returns a cold flow that runs the fetch
 * continuation each time it is collected, while the getters synchronously read whatever copy that
 * fetch last stored.
 */
package app.raldarex

import app.settings.RaldaRexUrls
import com.solsario.app.features.onboarding.models.AccountType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import store.interfaces.Store
import store.keys.StoreKeys

class RaldaRexRepository(
    val raldaRexApi: app.settings.api.RaldaRexRepository,
    val store: Store,
) {
    fun getPoliciesUrls(phoneNumber: String?, accountType: AccountType): Flow<RaldaRexUrls?> =
        flow { getRaldaRexUrlsContinuation(this, phoneNumber, accountType) }

    /**
     * The last fetched URLs (see getPoliciesUrls); empty while none have been fetched.
     */
    fun getTermsUrl(): String = store.get(urlsKey)?.termsAndConditionsUrl.orEmpty()

    fun getPolicyUrl(): String = store.get(urlsKey)?.privacyPolicyUrl.orEmpty()

    /**
     * This key has the same name and class as the one the continuation writes, so the getters read
     * the value it stored.
     */
    private val urlsKey = StoreKeys.StateKey("raldaRexUrls", RaldaRexUrls::class)
}
