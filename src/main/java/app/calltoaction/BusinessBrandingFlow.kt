/*
 * Turns each account from BusinessAccountFlow into a branding flag. The flag is true when the
 * cover photo URL is non-empty and otherwise falls back to whether the profile picture URL is
 * non-empty.
 */
package app.calltoaction

import com.solsario.app.features.user.models.BusinessAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BusinessBrandingFlow(
    private val upstream: BusinessAccountFlow,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            object : FlowCollector<BusinessAccount?> {
                override suspend fun emit(value: BusinessAccount?) {
                    // A null account gives false, because both URLs read as null. An empty cover
                    // with a profile picture set gives true.
                    val hasBranding =
                        if (value?.coverPhotoUrl.isNullOrEmpty()) {
                            !value?.profilePictureUrl.isNullOrEmpty()
                        } else {
                            true
                        }
                    collector.emit(hasBranding)
                }
            },
        )
    }
}
