package app.user.personal

import app.api.inputs.AccountStatus
import app.graphql4.PersonalAccountFragment
import com.solsario.app.features.user.models.PersonalAccount

/**
 * The personal account of the fragment, with the account's id and the given status; its display
 * name is the full name.
 */
fun PersonalAccountFragment.toPersonalAccount(id: String, status: AccountStatus): PersonalAccount =
    PersonalAccount(
        id = id,
        ziiname = ziiname,
        fullName = displayName,
        profilePictureUrl = profilePictureUrl,
        status = status,
    )
