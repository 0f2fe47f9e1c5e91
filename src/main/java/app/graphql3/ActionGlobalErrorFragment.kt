/*
 * Navigation directions to the shared error screen: each constructor argument becomes an entry in
 * the Bundle handed to the destination. The no-argument constructor fills in a default header,
 * default button labels, no message and the main fragment as the pop-up target.
 */
package app.graphql3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solsario.app.R

data class ActionGlobalErrorFragment(
    val headerMessageResId: Int,
    val message: String?,
    val messageResId: Int,
    val backToWalletButtonMessageResId: Int,
    val backButtonMessageResId: Int,
    val popUpToDestinationId: Int,
) : NavDirections {
    override val actionId: Int = R.id.action_global_errorFragment

    constructor() : this(
        headerMessageResId = R.string.errorScreenDefaultHeader,
        message = null,
        messageResId = R.string.empty,
        backToWalletButtonMessageResId = R.string.commonBackToHomeButton,
        backButtonMessageResId = R.string.errorScreenDefaultMainButtonLabel,
        popUpToDestinationId = R.id.mainFragment,
    )

    /**
     * A fresh Bundle is built on every read, and message may be put as null. The key strings must
     * match the argument names the error screen reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("headerMessageResId", headerMessageResId)
            putString("message", message)
            putInt("messageResId", messageResId)
            putInt("backToWalletButtonMessageResId", backToWalletButtonMessageResId)
            putInt("backButtonMessageResId", backButtonMessageResId)
            putInt("popUpToDestinationId", popUpToDestinationId)
        }
}
