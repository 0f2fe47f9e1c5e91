/*
 * Describes the navigation step from the face liveness screen to the KYC success graph, carrying
 * one navDirection value; actionId picks the route and arguments fills the destination's Bundle.
 */
package app.zyc.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.common.models.ParcelableNavDirections
import java.io.Serializable

public data class ActionZycFaceLivenessFragmentToKycSuccessNavigationGraph(
  public val navDirection: ParcelableNavDirections,
) : NavDirections {
  override val actionId: Int = R.id.action_zycFaceLivenessFragment_to_kyc_success_navigation_graph

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // This branch depends only on the declared class, so it turns out the same on every call. A
      // class that is neither Parcelable nor Serializable makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(ParcelableNavDirections::class.java)) {
        result.putParcelable("navDirection", this.navDirection as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ParcelableNavDirections::class.java)) {
        result.putSerializable("navDirection", this.navDirection as Serializable)
      } else {
        throw UnsupportedOperationException(ParcelableNavDirections::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
