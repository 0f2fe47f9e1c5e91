/*
 * Analytics event for starting branding setup; its only parameter is the discovery value from
 * StartBrandingEventParams, sent under brandingDiscoveryPropertyKey.
 */
package com.solsario.library.analytics.models

import androidx.annotation.Keep
import com.solsario.library.analytics.states.StartBrandingEventParams

@Keep
data class SETUP_BRANDING_STARTED(
  val param: StartBrandingEventParams,
) : Event {
  override val name: String
    get() = "setup_addBrandingStarted"
  override val params: Map<String, Any>
    get() = mapOf(
      "brandingDiscoveryPropertyKey" to param.discovery
    )
}
