/*
 * Navigation action that opens the trade license upload screen. It builds a new Bundle holding
 * licenseParams under the key "licenseParams", stored as Parcelable when its type implements that
 * and otherwise as Serializable.
 */
package app.graphql3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import java.io.Serializable

data class OpenUploadTradeLicense(val licenseParams: TradeLicenseParams) : NavDirections {

	override val actionId = R.id.openUploadTradeLicense

	override val arguments: Bundle
		get() {
			val result = Bundle()
			when {
				// The check is made on the declared class, so every call takes the same branch; a
				// type that is neither makes every read of arguments throw.
				Parcelable::class.java.isAssignableFrom(TradeLicenseParams::class.java) -> result.putParcelable(
					"licenseParams",
					licenseParams as Parcelable
				)
				Serializable::class.java.isAssignableFrom(TradeLicenseParams::class.java) -> result.putSerializable(
					"licenseParams",
					licenseParams as Serializable
				)
				else -> throw UnsupportedOperationException(
					TradeLicenseParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
				)
			}
			return result
		}
}
