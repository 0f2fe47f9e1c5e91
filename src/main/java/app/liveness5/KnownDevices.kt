/*
 * Holds a fixed set of brand and model pairs that the controller checks to decide whether to skip
 * the media recorder input surface.
 */
package app.liveness5

// Devices on which the MediaRecorder input surface is not used
object KnownDevices {
    /**
     * A null model matches every model of that brand; the controller compares both brand and model
     * without regard to case, so spelling case in these entries does not matter.
     */
    val fatalDevices = setOf<Device>(
        Device(brand = "OnePlus", model = null),
        Device(brand = "Xiaomi", model = null),
        Device(brand = "samsung", "SM-A217F"),
        Device(brand = "Meizu", model = "meizu C9"),
        Device(brand = "Meizu", model = "meizu C9 pro"),
        Device(brand = "POCO", model = "M2010J19CG"),
        Device(brand = "samsung", model = "SM-A127F"),
        Device(brand = "Redmi", model = "M2010J19SG"),
        Device(brand = "Redmi", model = "M2010J19SY"),
        Device(brand = "HTC", model = "Wildfire E"),
        Device(brand = "Neffos", model = "Neffos C7s"),
        Device(brand = "INOI", model = "INOI 2 Lite 2021"),
        Device(brand = "Prestigio", model = "PMT4117_3G"),
        Device(brand = "BQru", model = "BQ-6030G"),
        Device("BQru", "BQ-6042L"),
        Device("TECNO", "TECNO BC2c"),
        Device("ZTE", "ZTE Blade L8"),
        Device("ZTE", "ZTE Blade V10 Vita RU"),
        Device("samsung", "SM-F926B"),
        Device("Asus", "ASUS_I005DA")
    )
    data class Device(val brand: String?, val model: String?)
}
