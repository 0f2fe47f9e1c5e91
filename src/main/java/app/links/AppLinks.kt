/*
 * Holds fixed Uri values for download, referral and business onboarding, parsed once when the
 * object is first accessed.
 */
package app.links

import android.net.Uri

object AppLinks {
  val downloadUri = Uri.parse("https://download.example/TEMPLATE_ID/LINK_ID")

  val referralUri = Uri.parse("https://app.example/?referrer=exampleZiiName")

  val BUSINESS_ONBOARDING_APPSFLYER_URI: Uri = Uri.parse("https://download.example/TEMPLATE_ID/business-onboarding")
}
