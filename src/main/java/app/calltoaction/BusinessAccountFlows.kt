package app.calltoaction

import com.solsario.app.features.user.models.UserV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/** The id of the user's (first) business account; users without one emit nothing. */
internal fun Flow<UserV2>.getBusinessAccountIdFlow(): Flow<String> =
    BusinessAccountIdFlow(this).filterNotNull().distinctUntilChanged()
