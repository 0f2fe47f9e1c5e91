/*
 * Reads and writes a SignUpChallengeFragment of eight fields. p collects them by the branch index
 * reader.d1 gives against RESPONSE_NAMES and turns type and status from strings into enums in two
 * different ways. It builds the fragment once an unmatched index ends the loop. o writes all eight
 * names in list order and emits both enums as their value strings through D0.
 */
package app.graphql4

import app.api.inputs.SignUpChallengeStatus2
import app.api.inputs.SignUpChallengeType
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object SignUpChallengeFragmentAdapter : a_2<SignUpChallengeFragment> {
    override fun p(
        reader: d_2,
        customScalarAdapters: y_2,
    ): SignUpChallengeFragment {
        var name: String? = null
        var type: SignUpChallengeType? = null
        var status: SignUpChallengeStatus2? = null
        var isBlocking: Boolean? = null
        var operationId: String? = null
        var title: String? = null
        var description: String? = null
        var fallbackUrl: String? = null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> name = c_2.a.p(reader, customScalarAdapters)
                1 -> {
                    // A null string throws from !! before the lookup, so only a present but
                    // unrecognised value reaches the UNKNOWN__ fallback.
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching constant fall back to UNKNOWN__
                    type =
                        SignUpChallengeType.values().firstOrNull { it.value == rawValue }
                            ?: SignUpChallengeType.UNKNOWN__
                }
                2 -> {
                    // status goes through SignUpChallengeStatus2.safeValueOf instead of the search
                    // used for type, so what an unknown status becomes depends on that method.
                    status =
                        SignUpChallengeStatus2.safeValueOf(
                            reader.nextString()!!,
                        )
                }
                3 -> isBlocking = c_2.c.p(reader, customScalarAdapters)
                4 -> operationId = c_2.e.p(reader, customScalarAdapters)
                5 -> title = c_2.e.p(reader, customScalarAdapters)
                6 -> description = c_2.e.p(reader, customScalarAdapters)
                7 -> fallbackUrl = c_2.e.p(reader, customScalarAdapters)
                else -> break
            }
        }
        // name, type, status and isBlocking are required and throw from !! when absent;
        // operationId, title, description and fallbackUrl may be null.
        return SignUpChallengeFragment(
            name = name!!,
            type = type!!,
            status = status!!,
            isBlocking = isBlocking!!,
            operationId = operationId,
            title = title,
            description = description,
            fallbackUrl = fallbackUrl,
        )
    }

    override fun o(
        writer: e_2,
        customScalarAdapters: y_2,
        value: SignUpChallengeFragment,
    ) {
        writer.j0("name")
        c_2.a.o(
            writer,
            customScalarAdapters,
            value.name,
        )
        writer.j0("type")
        // Only the enum's value string is written, so a type read as UNKNOWN__ is written back as
        // UNKNOWN__'s value, not as the original text.
        writer.D0(value.type.value)
        writer.j0("status")
        writer.D0(value.status.value)
        writer.j0("isBlocking")
        c_2.c.o(
            writer,
            customScalarAdapters,
            value.isBlocking,
        )
        writer.j0("operationId")
        c_2.e.o(
            writer,
            customScalarAdapters,
            value.operationId,
        )
        writer.j0("title")
        c_2.e.o(
            writer,
            customScalarAdapters,
            value.title,
        )
        writer.j0("description")
        c_2.e.o(
            writer,
            customScalarAdapters,
            value.description,
        )
        writer.j0("fallbackUrl")
        c_2.e.o(
            writer,
            customScalarAdapters,
            value.fallbackUrl,
        )
    }

    /**
     * The order must match branches 0 to 7 in p; inserting a name here shifts every later branch.
     */
    val RESPONSE_NAMES =
        listOf(
            "name",
            "type",
            "status",
            "isBlocking",
            "operationId",
            "title",
            "description",
            "fallbackUrl",
        )
}
