// Stand-in: the PureLive SDK's licence and settings store (not in the tree), written from its callers: the Gson it
// parses licences with, the payload LicenseLoader last accepted, and the saved settings (on the SDK's preferences).
package license

import android.content.SharedPreferences
import app.support.Prefs
import com.calnevia.live.security.model.LicensePayload
import com.google.gson.Gson

object LicenseStore {
    val gson = Gson()
    var cachedPayload: LicensePayload? = null

    val prefs: SharedPreferences
        get() = Prefs.prefs

    fun save(vararg pairs: Pair<String, String?>) = Prefs.save(*pairs)
}
