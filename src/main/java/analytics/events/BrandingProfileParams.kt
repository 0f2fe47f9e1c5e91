package analytics.events

import com.solsario.library.analytics.states.BrandingSettingsParams
import com.solsario.library.analytics.states.StartBrandingEventParams

/** The branding source of the settings screen's branding link. */
object BrandingProfileParams {
    val SETTINGS: StartBrandingEventParams = BrandingSettingsParams
}
