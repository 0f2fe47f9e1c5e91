/*
 * Converts an AuthChallengeFragment to and from named fields. The methods p and o only delegate to
 * read and write. read takes the three fields in whatever order the loop gets them, then builds
 * the fragment. write always emits them in RESPONSE_NAMES order.
 */
package app.graphql4

import app.api.inputs.AuthChallengeType2

object AuthChallengeAdapter : d9.a_2<AuthChallengeFragment> {
    
    /**
     * Each entry matches a branch of read's when by position: 0 is name, 1 is type and 2 is
     * fallbackUrl. Reordering this list without the branches would mix up the fields.
     */
    val RESPONSE_NAMES = listOf("name", "type", "fallbackUrl")
    
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AuthChallengeFragment =
        read(reader, customScalarAdapters)
    
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AuthChallengeFragment) =
        write(writer, customScalarAdapters, value)
    
    fun read(reader: h9.d_2, customScalarAdapters: d9.y_2): AuthChallengeFragment {
        var name: String? = null
        var type: AuthChallengeType2? = null
        var fallbackUrl: String? = null
        
        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> name = d9.c_2.a.p(reader, customScalarAdapters)
                // A type string that matches no AuthChallengeType2 value becomes UNKNOWN__ instead
                // of failing, but a null string throws at the !!.
                1 -> type = reader.nextString()!!.let { raw ->
                    AuthChallengeType2.values().find { it.value == raw } ?: AuthChallengeType2.UNKNOWN__
                }
                
                2 -> fallbackUrl = d9.c_2.e.p(reader, customScalarAdapters)
                
                else -> break@loop
            }
        }
        
        // A missing name or type throws NullPointerException here, while fallbackUrl may stay
        // null.
        return AuthChallengeFragment(
            name = name!!,
            type = type!!,
            fallbackUrl = fallbackUrl
        )
    }
    
    
    fun write(writer: h9.e_2, customScalarAdapters: d9.y_2, value: AuthChallengeFragment) {
        
        writer.j0("name")
        d9.c_2.a.o(writer, customScalarAdapters, value.name)
        
        writer.j0("type")
        writer.D0(value.type.value)
        
        writer.j0("fallbackUrl")
        d9.c_2.e.o(writer, customScalarAdapters, value.fallbackUrl)
    }
    
}
