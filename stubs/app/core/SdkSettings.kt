// Stand-in: the PureLive SDK's alternative-localization setting (not in the tree), written from its caller
// (LivenessActivity.getLocalizedString): off unless set, so the SDK's own strings are used.
package app.core

object SdkSettings {
    var isProcessEnabled: Boolean = false
    var instance: Any? = null
}

val SdkInitializer.Companion.settings: SdkSettings
    get() = SdkSettings
