package app.user.business

import app.api.inputs.AccountStatus
import app.graphql4.BusinessAccountFragment
import com.solsario.app.features.user.models.BusinessAccount

/**
 * The business account of the fragment, with the account's id and the given status.
 */
fun BusinessAccountFragment.toBusinessAccount(id: String, status: AccountStatus): BusinessAccount =
    BusinessAccount(
        id = id,
        ziiname = ziiname,
        displayName = displayName,
        profilePictureUrl = profilePictureUrl,
        coverPhotoUrl = coverPhotoUrl,
        status = status,
    )
