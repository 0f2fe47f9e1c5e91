package com.solsario.library.analytics.states

import kotlinx.parcelize.Parcelize

/** Branding opened from the home-screen action card. */
@Parcelize
object BrandingHomeScreenCardParams : StartBrandingEventParams("homeScreenCard")

/** Branding opened from the business header's link. */
@Parcelize
object BrandingHeaderLinkParams : StartBrandingEventParams("headerLink")

/** Branding opened from the settings screen's branding link. */
@Parcelize
object BrandingSettingsParams : StartBrandingEventParams("settings")
