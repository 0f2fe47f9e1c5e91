// Stand-in: minified name of the card-vault response: b_2 success (b = body, d = code), a_2 error (c = message, d = code).
package ip

sealed class e_2 {
    class b_2(@JvmField val b: String?, @JvmField val d: Int) : e_2()

    class a_2(@JvmField val c: String, @JvmField val d: Int) : e_2() {
        /** R8's defaults constructor: the mask names the arguments left at their defaults (an empty message). */
        constructor(c: String?, d: Int, defaults: Int) : this(c ?: "", d)
    }
}
