package app.calltoaction

import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.app.features.user.models.UserV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/** The user's (first) business account; users without one emit nothing. */
internal fun Flow<UserV2?>.getBusinessAccountFlow(): Flow<BusinessAccount> =
    mapNotNull { it?.businessAccounts?.firstOrNull() }.distinctUntilChanged()

internal fun Flow<UserV2>.getBusinessAccountIdFlow(): Flow<String> =
    getBusinessAccountFlow().map { it.id }.distinctUntilChanged()

/** True once the business has both its logo and its cover photo. */
internal fun Flow<BusinessAccount>.getBusinessBrandingFlow(): Flow<Boolean> =
    map { it.profilePictureUrl != null && it.coverPhotoUrl != null }.distinctUntilChanged()
