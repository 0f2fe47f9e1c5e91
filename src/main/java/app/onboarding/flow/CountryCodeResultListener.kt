/*
 * Adapts a fragment result callback: it pulls a CountryCode out of the result Bundle and passes it
 * on, ignoring the request key and delivering nothing when the entry is absent.
 */
package app.onboarding.flow

import android.os.Build
import android.os.Bundle
import com.solsario.app.features.onboarding.models.CountryCode

class CountryCodeResultListener(
    private val callback: (CountryCode) -> Unit
) : (String, Bundle) -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Below API 33 only the deprecated untyped getParcelable is available.
        val countryCode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable<CountryCode>("country_code_request_key")
        } else {
            bundle.getParcelable("country_code_request_key", CountryCode::class.java)
        }
        if (countryCode != null) {
            callback(countryCode)
        }
    }
}
