/*
 * A navigation action to R.id.openLimitsFragment whose only argument, an optional
 * WalletLimitsSourceEventParams, goes into the Bundle under "openedFrom".
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import b6.x_2
import com.solsario.app.R
import com.solsario.library.analytics.states.WalletLimitsSourceEventParams
import java.io.Serializable

public data class OpenLimitsFragment(
    public val openedFrom: WalletLimitsSourceEventParams? = null,
) : x_2 {
    public override val actionId: Int = R.id.openLimitsFragment

    // Navigation action id
    override fun c(): Int = actionId

    // Navigation arguments
    override fun b(): Bundle = Bundle().apply {
        // The check is on the class, not the value, so a null openedFrom still takes the
        // Parcelable branch and stores null; if the type were neither Parcelable nor Serializable,
        // the Bundle would stay empty.
        if (Parcelable::class.java.isAssignableFrom(WalletLimitsSourceEventParams::class.java)) {
            putParcelable("openedFrom", this@OpenLimitsFragment.openedFrom)
        } else if (Serializable::class.java.isAssignableFrom(WalletLimitsSourceEventParams::class.java)
                ) {
            putSerializable("openedFrom", this@OpenLimitsFragment.openedFrom as Serializable?)
        }
    }
}
