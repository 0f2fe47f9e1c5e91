/*
 * Converts AuthSessionFragment.RefreshToken to and from its two string fields. p collects the
 * fields in a loop driven by reader.d1 and then builds the token, and o writes both fields back in
 * a fixed order, expiresAt first.
 */
package app.graphql4

public object ExpiresAtValueAdapter : d9.a_2<AuthSessionFragment.RefreshToken> {
    public override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
            AuthSessionFragment.RefreshToken {
        var _expiresAt: String? = null
        var _value: String? = null
        while (true) {
            // A result of 0 or 1 stores one field and the loop goes on; any other result ends it.
            // If the same field comes twice, the later value replaces the earlier one.
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> _expiresAt = d9.c_2.a.p(reader, customScalarAdapters)
                1 -> _value = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that never arrived leaves its variable null, so the !! here throws
        // NullPointerException instead of building a token with that field missing.
        return AuthSessionFragment.RefreshToken(
                expiresAt = _expiresAt!!,
                value = _value!!
                )
    }

    public override fun o(
            writer: h9.e_2,
            customScalarAdapters: d9.y_2,
            `value`: AuthSessionFragment.RefreshToken,
    ) {
        writer.j0("expiresAt")
        d9.c_2.a.o(writer, customScalarAdapters, value.expiresAt)
        writer.j0("value")
        d9.c_2.a.o(writer, customScalarAdapters, value.value)
    }

    /**
     * The names are listed in the order of the branch numbers in p: expiresAt matches 0 and value
     * matches 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf("expiresAt", "value")
}
