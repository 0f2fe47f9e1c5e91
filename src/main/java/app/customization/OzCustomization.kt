/*
 * Groups the five customization sections into one value; each defaults to its own no-argument
 * instance, so OzCustomization() compiles without arguments.
 */
package app.customization

data class OzCustomization(
    val cancelButtonCustomization: CancelButtonCustomization = CancelButtonCustomization(),
    val centerHintCustomization: OzCenterHintCustomization = OzCenterHintCustomization(),
    val dialogCustomization: DialogCustomization = DialogCustomization(),
    val frameCustomization: OzFaceFrameCustomization = OzFaceFrameCustomization(),
    val versionTextCustomization: VersionTextCustomization = VersionTextCustomization(),
)
