// Stand-in: minified R8 switch-map of the unboxed FieldNameMappingPolicy: c = its ordinal (the unboxed value is 1-based).
package a

object c_2 {
    @JvmStatic
    fun c(policy: Int): Int = policy - 1
}
