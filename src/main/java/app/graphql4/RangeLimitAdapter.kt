/*
 * Reads and writes ThresholdFragment, which has required min and max objects and an optional
 * message. Reading wraps MinLimitAdapter and MaxAdapter in d9.k0_2 with true before calling p.
 * Writing places each of min and max between f() and k() calls. This happens either on a fresh
 * h9.g_2, whose b() result goes to ag.j_2.v along with the original writer, or directly on the
 * writer when it already is an h9.g_2.
 */
package app.graphql4

object RangeLimitAdapter : d9.a_2<ThresholdFragment> {
    
    /**
     * Positions matter: 0 is min, 1 is max and 2 is message in read's when.
     */
    val RESPONSE_NAMES = listOf("min", "max", "message")
    
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ThresholdFragment =
        read(reader, customScalarAdapters)
    
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ThresholdFragment) =
        write(writer, customScalarAdapters, value)
    
    fun read(reader: h9.d_2, customScalarAdapters: d9.y_2): ThresholdFragment {
        var min: ThresholdFragment.Min? = null
        var max: ThresholdFragment.Max? = null
        var message: String? = null
        
        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> {
                    // A new d9.k0_2 is built each time this branch runs. The max branch uses the
                    // same wrapping with MaxAdapter.
                    min = d9.k0_2(MinLimitAdapter, true).p(reader, customScalarAdapters)
                }
                1 -> {
                    max = d9.k0_2(MaxAdapter, true).p(reader, customScalarAdapters)
                }
                2 -> {
                    message = d9.c_2.e.p(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }
        
        // A missing min or max throws NullPointerException at the !!, while message may be null.
        return ThresholdFragment(
            min = min!!,
            max = max!!,
            message = message,
        )
        
    }
    
    fun write(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ThresholdFragment) {
        
        writer.j0("min")
        // Objects are buffered into a map first unless the writer already is a map writer
        if (writer !is h9.g_2) {
            // Each field gets its own fresh h9.g_2, so min and max never share one.
            val mapWriter = h9.g_2()
            mapWriter.f()
            MinLimitAdapter.o(mapWriter, customScalarAdapters, value.min)
            mapWriter.k()
            // The !! throws if b() returns null after k().
            val buffered = mapWriter.b()!!
            ag.j_2.v(writer, buffered)
        } else {
            writer.f()
            MinLimitAdapter.o(writer, customScalarAdapters, value.min)
            writer.k()
        }
        
        // The max branch mirrors the min branch step for step, so a change to one needs the same
        // change in the other.
        writer.j0("max")
        if (writer !is h9.g_2) {
            val mapWriter = h9.g_2()
            mapWriter.f()
            MaxAdapter.o(mapWriter, customScalarAdapters, value.max)
            mapWriter.k()
            val buffered = mapWriter.b()!!
            ag.j_2.v(writer, buffered)
        } else {
            writer.f()
            MaxAdapter.o(writer, customScalarAdapters, value.max)
            writer.k()
        }
        
        // message is written last through d9.c_2.e, whether it is null or not.
        writer.j0("message")
        d9.c_2.e.o(writer, customScalarAdapters, value.message)
        
    }
}
