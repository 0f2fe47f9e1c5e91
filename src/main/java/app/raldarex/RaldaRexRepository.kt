package app.raldarex

import app.settings.RaldaRexUrls
import com.solsario.app.features.onboarding.models.AccountType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import store.interfaces.Store

class RaldaRexRepository(
    val raldaRexApi: app.settings.api.RaldaRexRepository,
    val store: Store,
) {
    fun getPoliciesUrls(phoneNumber: String?, accountType: AccountType): Flow<RaldaRexUrls?> =
        flow { getRaldaRexUrlsContinuation(this, phoneNumber, accountType) }
}
