/*
 * Defines a GraphQL mutation that sends an UpdateBankAccountDetailsInput and reads back the stored
 * id, iban, beneficiaryName, swift and beneficiaryBank. serializeVariables() wraps the fields
 * written by UpdateBankAccountDetailsInputAdapter in an input object. rootField() builds the
 * selection tree against the mutation schema root. adapter() parses the reply through
 * UpdateBankAccountDetailsAdapter into UpdateBankAccountDetailsData. The value classes compare and
 * hash over every field, while the mutation itself compares by input only.
 */
package app.graphql3

import app.api.inputs.MutationSchema
import app.api.inputs.UpdateBankAccountDetailsInput
import app.graphql.UpdateBankAccountDetailsInputAdapter
import app.graphql.adapter.UpdateBankAccountDetailsAdapter
import app.graphql2.UpdateBankAccountMutation
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

class UpdateBankAccountDetailsMutation(
    val input: UpdateBankAccountDetailsInput
) : Mutation<UpdateBankAccountDetailsMutation.UpdateBankAccountDetailsData> {
    override fun id(): String = "61fd766500007c3c95e1f58875bd53531e0fa69058f66ccda541b81bc66022c2"

    /**
     * The lower-camel name matches the operation name written inside document().
     */
    override fun name(): String = "updateBankAccountDetails"

    override fun document(): String =
        "mutation updateBankAccountDetails(\$input: UpdateBankAccountDetailsInput!) { updateBankAccountDetails(input: \$input) { id iban beneficiaryName swift beneficiaryBank } }"


    override fun adapter(): Adapter<UpdateBankAccountDetailsData> =
        ObjectAdapter(UpdateBankAccountDetailsAdapter, false)

    /**
     * The root field is typed by MutationSchema rather than QuerySchema, because a mutation's data
     * hangs off the mutation root type.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = MutationSchema.schema.toApollo())
            .selections(selections = UpdateBankAccountMutation.updateBankAccountSelections.map { it.toApollo() })
            .build()

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The order is name, opening brace, the adapter's fields, then closing brace. Reordering
        // these calls would emit malformed JSON or leave the fields outside input.
        writer.name("input")
        writer.beginObject()
        UpdateBankAccountDetailsInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    /**
     * Top-level mutation result; its equality, hash and text come only from
     * updateBankAccountDetails.
     */
    class UpdateBankAccountDetailsData(
        val updateBankAccountDetails: UpdateBankAccountDetails
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateBankAccountDetailsData) return false
            return updateBankAccountDetails == other.updateBankAccountDetails
        }

        override fun hashCode(): Int = updateBankAccountDetails.hashCode()

        override fun toString(): String = "Data(updateBankAccountDetails=$updateBankAccountDetails)"
    }

    /**
     * id, iban and beneficiaryName are non-null, while swift and beneficiaryBank may be null.
     */
    class UpdateBankAccountDetails(
        val id: String,
        val iban: String,
        val beneficiaryName: String,
        val swift: String?,
        val beneficiaryBank: String?
    ) {
        /**
         * Folds the five fields in order with multiplier 31, and null optional fields add 0. For
         * example, hashes 1, 2 and 3 with both optional fields null give 1023, then 1026, 31806,
         * and finally 985986.
         */
        override fun hashCode(): Int {
            var i: Int = id.hashCode() * 31
            val c1 = iban
            var i2: Int = (i + c1.hashCode()) * 31
            val c2 = beneficiaryName
            i2 += c2.hashCode()
            var i3 = i2 * 31
            val c3 = swift
            i3 += (c3?.hashCode() ?: 0)
            var i4 = i3 * 31
            val c5 = beneficiaryBank
            i4 += (c5?.hashCode() ?: 0)
            return i4
        }

        /**
         * Null optional fields print as the text null, e.g. swift=null.
         */
        override fun toString(): String {
            val b1 = StringBuilder("UpdateBankAccountDetails(id=")
            b1.append(id)
            b1.append(", iban=")
            b1.append(iban)
            b1.append(", beneficiaryName=")
            b1.append(beneficiaryName)
            b1.append(", swift=")
            b1.append(swift)
            b1.append(", beneficiaryBank=")
            b1.append(beneficiaryBank)
            b1.append(')')
            return b1.toString()
        }

        /**
         * Checks each field in the same order as hashCode and returns false at the first mismatch,
         * so equal objects always share a hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateBankAccountDetails) return false
            if (id != other.id) return false
            if (iban != other.iban) return false
            if (beneficiaryName != other.beneficiaryName) return false
            if (swift != other.swift) return false
            if (beneficiaryBank != other.beneficiaryBank) return false
            return true
        }
    }

    /**
     * Two mutations are equal, and hash alike, only when their inputs are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateBankAccountDetailsMutation) return false
        return input == other.input
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "UpdateBankAccountDetailsMutation(input=$input)"
}
