package accounts

import com.solsario.app.features.user.models.BusinessAccount
import com.solsario.app.features.user.models.UserV2

/**
 * The user's first business account, or null when the user has none.
 */
fun businessAccountOf(user: UserV2): BusinessAccount? = user.businessAccounts.firstOrNull()
