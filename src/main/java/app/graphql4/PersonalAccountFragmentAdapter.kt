/*
 * Reads and writes PersonalAccountFragment as four named fields, and p and o delegate to read and
 * write. read collects the fields in any order and requires only __typename. write calls j0 and a
 * value adapter for all four fields, null values included. PaymentAccountAdapter also calls read
 * and write directly, after its reader.d0() call or its own __typename write.
 */
package app.graphql4

object PersonalAccountFragmentAdapter : d9.a_2<PersonalAccountFragment> {
    
    /**
     * Positions matter: 0 is __typename, 1 ziiname, 2 displayName and 3 profilePictureUrl. Index 0
     * has the same name as the only entry in PaymentAccountAdapter's list.
     */
    val RESPONSE_NAMES = listOf("__typename", "ziiname", "displayName", "profilePictureUrl")
    
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): PersonalAccountFragment =
        read(reader, customScalarAdapters)
    
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: PersonalAccountFragment) =
        write(writer, customScalarAdapters, value)
    
    fun read(reader: h9.d_2, customScalarAdapters: d9.y_2): PersonalAccountFragment {
        var typename: String? = null
        var ziiname: String? = null
        var displayName: String? = null
        var profilePictureUrl: String? = null
        
        // If a field repeats, the last value wins, because each branch reassigns its variable.
        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> {
                    typename = d9.c_2.a.p(reader, customScalarAdapters)
                }
                1 -> {
                    // All three optional fields use d9.c_2.e, so a null in the input stays null
                    // here.
                    ziiname = d9.c_2.e.p(reader, customScalarAdapters)
                }
                2 -> {
                    displayName = d9.c_2.e.p(reader, customScalarAdapters)
                }
                3 -> {
                    profilePictureUrl = d9.c_2.e.p(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        // Only __typename is forced with !!, so it throws NullPointerException if it is absent.
        // The other three may be null.
        return PersonalAccountFragment(
            __typename = typename!!,
            ziiname = ziiname,
            displayName = displayName,
            profilePictureUrl = profilePictureUrl
        )
        
    }
    
    /**
     * PaymentAccountAdapter.o calls this directly, with no field name before it. These fields
     * therefore go next to that adapter's own __typename.
     */
    fun write(writer: h9.e_2, customScalarAdapters: d9.y_2, value: PersonalAccountFragment) {
        
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
        
        writer.j0("ziiname")
        d9.c_2.e.o(writer, customScalarAdapters, value.ziiname)
        
        writer.j0("displayName")
        d9.c_2.e.o(writer, customScalarAdapters, value.displayName)
        
        writer.j0("profilePictureUrl")
        d9.c_2.e.o(writer, customScalarAdapters, value.profilePictureUrl)
        
    }
}
