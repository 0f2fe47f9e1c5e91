/*
 * Defines a GraphQL query that fetches one external request by an ExternalRequestInput, along with
 * the value classes its response is parsed into. The operation text in document() and the
 * selection tree in rootField() describe the request. adapter() hands parsing to
 * ExternalRequestAdapter, which yields an ExternalRequestData holding an ExternalRequest. That
 * request's amount, media and requester account wrap the Money, Media and Account fragment types.
 * serializeVariables() writes the single input variable, and the query equals another only when
 * their inputs are equal.
 */
package app.graphql3

import app.api.inputs.ExternalRequestInput
import app.api.inputs.QuerySchema
import app.graphql.adapter.ExternalRequestAdapter
import app.graphql.adapter2.RequestingAccountInputAdapter
import app.graphql2.ExternalRequestSelections
import app.graphql4.AccountFragment
import app.graphql4.MediaFragment
import app.graphql4.MoneyFragment
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

class ExternalRequestQuery(
    val input: ExternalRequestInput
) : Query<ExternalRequestQuery.ExternalRequestData> {
    override fun id(): String = "c78ca3fe42e96fea18edcb5ef8086439bbcb352f9ae8a385c7416cf722358b75"

    override fun name(): String = "ExternalRequest"

    /**
     * The text holds the operation and then every fragment it uses, including
     * PersonalAccountFragment and BusinessAccountFragment, which are reached only through
     * AccountFragment's info selection. GraphQL requires each spread fragment to be defined in the
     * same document, so a new spread needs its definition appended here.
     */
    override fun document(): String =
        "query ExternalRequest(\$input: ExternalRequestInput!) { externalRequest(input: \$input) { referenceId operationId isInvoice amount { __typename ...MoneyFragment } message media { __typename ...MediaFragment } requesterAccount { __typename ...AccountFragment } } }" +
                "  fragment MoneyFragment on Money { units nanos currencyCode }" +
                "  fragment MediaFragment on Media { type url }" +
                "  fragment PersonalAccountFragment on PersonalAccount { __typename ziiname displayName profilePictureUrl }" +
                "  fragment BusinessAccountFragment on BusinessAccount { __typename ziiname displayName profilePictureUrl coverPhotoUrl verified }" +
                "  fragment AccountFragment on Account { id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }"


    override fun adapter(): Adapter<ExternalRequestData> =
        ObjectAdapter(ExternalRequestAdapter, false)

    /**
     * Builds the root field named data, typed by the query schema's root, with each selection from
     * ExternalRequestSelections converted into Apollo's CompiledField form.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = QuerySchema.schema.toApollo())
            .selections(selections = ExternalRequestSelections.externalRequestRootFields.map { it.toApollo() })
            .build()

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The variable name must come before its value. The braces are written here, so whatever
        // RequestingAccountInputAdapter writes for input lands inside the object, giving {"input":
        // {...}}.
        writer.name("input")
        writer.beginObject()
        RequestingAccountInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    /**
     * Top-level response data; its equality, hash and text all come from the single
     * externalRequest field.
     */
    class ExternalRequestData(val externalRequest: ExternalRequest) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExternalRequestData) return false
            return externalRequest == other.externalRequest
        }

        override fun hashCode(): Int = externalRequest.hashCode()

        override fun toString(): String = "Data(externalRequest=$externalRequest)"
    }

    /**
     * referenceId, amount and media are non-null, while operationId, isInvoice, message and
     * requesterAccount may be null.
     */
    class ExternalRequest(
        val referenceId: String,
        val operationId: String?,
        val isInvoice: Boolean?,
        val amount: ExternalRequestAmount,
        val message: String?,
        val media: List<ExternalRequestMedium>,
        val requesterAccount: ExternalRequestRequesterAccount?
    ) {
        /**
         * Folds the seven fields in declaration order with multiplier 31, and a null field adds 0;
         * for requesterAccount the 0 comes from Kotlin's nullable hashCode extension. Example:
         * referenceId hash 1, amount hash 2, media hash 3 and every nullable field null gives 31,
         * 961, 29791, 923583, 28631076 and finally 887563356. Larger hashes simply wrap around in
         * Int arithmetic.
         */
        override fun hashCode(): Int {
            var i: Int = referenceId.hashCode() * 31
            val c1 = operationId
            var i2 = (i + (c1?.hashCode() ?: 0)) * 31
            val b1 = isInvoice
            i2 = i2 + (b1?.hashCode() ?: 0)
            val i3 = i2 * 31
            val i4: Int = amount.hashCode()
            i =
                (i3 + i4) * 31
            val c2 = message
            i =
                i + (c2?.hashCode() ?: 0)
            val b2 = media
            val i5: Int = i * 31
            val i6 = b2.hashCode()
            i = i5 + i6
            val b3 = requesterAccount
            val i7: Int = i * 31
            val i8 = b3.hashCode()
            i =
                i7 + i8
            return i
        }

        /**
         * Prints every field in declaration order, and null fields appear as the text null, e.g.
         * ExternalRequest(referenceId=r1, operationId=null, ...).
         */
        override fun toString(): String {
            val b1 = StringBuilder("ExternalRequest(referenceId=")
            b1.append(referenceId)
            b1.append(", operationId=")
            b1.append(operationId)
            b1.append(", isInvoice=")
            b1.append(isInvoice)
            b1.append(", amount=")
            b1.append(amount)
            b1.append(", message=")
            b1.append(message)
            b1.append(", media=")
            b1.append(media)
            b1.append(", requesterAccount=")
            b1.append(requesterAccount)
            b1.append(')')
            return b1.toString()
        }

        /**
         * Compares the same seven fields that hashCode folds, so equal instances always hash
         * alike. The media lists compare element by element through List equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExternalRequest) return false
            if (referenceId != other.referenceId) return false
            if (operationId != other.operationId) return false
            if (isInvoice != other.isInvoice) return false
            if (amount != other.amount) return false
            if (message != other.message) return false
            if (media != other.media) return false
            if (requesterAccount != other.requesterAccount) return false
            return true
        }
    }

    /**
     * Pairs the concrete __typename with the Money fields read through MoneyFragment. The hash is
     * the typename hash times 31 plus the fragment hash, so hashes 2 and 5 give 67.
     */
    class ExternalRequestAmount(val typename: String, val moneyFragment: MoneyFragment) {
        override fun hashCode(): Int {
            var i: Int = typename.hashCode() * 31
            val i2: Int = moneyFragment.hashCode()
            return i + i2
        }

        override fun toString(): String {
            val b1 = StringBuilder("Amount(__typename=")
            b1.append(typename)
            b1.append(", moneyFragment=")
            b1.append(moneyFragment)
            b1.append(')')
            return b1.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExternalRequestAmount) return false
            if (typename != other.typename) return false
            if (moneyFragment != other.moneyFragment) return false
            return true
        }
    }

    /**
     * The constructor takes the fragment first and the typename second, the reverse of the amount
     * and account wrappers, so positional calls must follow this order. Hashing still starts from
     * typename.
     */
    class ExternalRequestMedium(val mediaFragment: MediaFragment, val typename: String) {
        override fun hashCode(): Int {
            var i: Int = typename.hashCode() * 31
            val i2: Int = mediaFragment.hashCode()
            return i + i2
        }

        override fun toString(): String {
            val b1 = StringBuilder("Medium(__typename=")
            b1.append(typename)
            b1.append(", mediaFragment=")
            b1.append(mediaFragment)
            b1.append(')')
            return b1.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExternalRequestMedium) return false
            if (typename != other.typename) return false
            if (mediaFragment != other.mediaFragment) return false
            return true
        }
    }

    /**
     * Wraps the nullable requesterAccount selection; equality needs both the typename and the
     * account fragment to match.
     */
    class ExternalRequestRequesterAccount(
        val typename: String,
        val accountFragment: AccountFragment
    ) {
        override fun hashCode(): Int {
            var i: Int = typename.hashCode() * 31
            val i2: Int = accountFragment.hashCode()
            return i + i2
        }

        override fun toString(): String {
            val b1 = StringBuilder("RequesterAccount(__typename=")
            b1.append(typename)
            b1.append(", accountFragment=")
            b1.append(accountFragment)
            b1.append(')')
            return b1.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExternalRequestRequesterAccount) return false
            if (typename != other.typename) return false
            if (accountFragment != other.accountFragment) return false
            return true
        }
    }

    /**
     * Two queries are equal and hash alike only when their inputs are equal; the fixed id, name
     * and document play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalRequestQuery) return false
        return input == other.input
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "ExternalRequestQuery(input=$input)"
}
