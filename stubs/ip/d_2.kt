// Stand-in: minified name of the card-vault request (network.VGSRequest without the ignore flags): a method (unboxed
// HttpMethod, 1-based), b path, c headers, d custom data, g body format, h field-name policy (unboxed, 1-based), i timeout.
package ip

class d_2(
    @JvmField val a: Int,
    @JvmField val b: String,
    @JvmField val c: Map<String, String>,
    @JvmField val d: Map<String, Any>,
    @JvmField val g: Int,
    @JvmField val h: Int,
    @JvmField val i: Long
)
