/*
 * Describes a GraphQL query that fetches the bank details of one account by its id. document(),
 * name() and id() identify the operation, and serializeVariables writes its single accountId
 * variable. The response is read through the adapter from adapter() into AccountBankDetailsData,
 * which holds an account with a list of BankDetail2 entries, each pairing a __typename with a
 * BaseBankDetailsFragment. rootField() gives the same selection as a compiled field tree rooted at
 * "data" on the query schema.
 */
package app.graphql3

import app.api.inputs.QuerySchema
import app.graphql.adapter.AccountBankDetailsAdapterFactory
import app.graphql4.BaseBankDetailsFragment
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AccountBankDetailsQuery(
    val accountId: String
) : Query<AccountBankDetailsQuery.AccountBankDetailsData> {
    data class AccountBankDetailsAccount(
        val bankDetails: List<BankDetail2>
    ) {
        /**
         * Prints under the GraphQL field name, so an instance reads as Account(bankDetails=[...])
         * rather than with the Kotlin class name.
         */
        override fun toString(): String = "Account(bankDetails=" + bankDetails + ")"
    }

    data class BankDetail2(
        val typename: String,
        val baseBankDetailsFragment: BaseBankDetailsFragment
    ) {
        override fun toString(): String =
            "BankDetail(__typename=" + typename + ", baseBankDetailsFragment=" + baseBankDetailsFragment + ")"
    }

    data class AccountBankDetailsData(
        val account: AccountBankDetailsAccount
    ) : Query.Data {
        override fun toString(): String = "Data(account=" + account + ")"
    }
    override fun id(): String =
        "4923eda92d4cab7e40c0729139429921f983ede5f0ef62e2403b29ee601a3b29"
    override fun name(): String =
        "AccountBankDetails"
    /**
     * A fragment spread inside the query must be defined in the same document, which is why
     * BaseBankDetailsFragment follows the operation in this string.
     */
    override fun document(): String =
        "query AccountBankDetails(\$accountId: ID!) { account(input: { id: \$accountId } ) { bankDetails { __typename ...BaseBankDetailsFragment } } }  fragment BaseBankDetailsFragment on BankAccountDetails { beneficiaryBank beneficiaryName iban id swift }"
    override fun adapter(): ObjectAdapter<AccountBankDetailsData> =
        AccountBankDetailsAdapterFactory.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $accountId variable declared in document(). ID! is non-null,
        // which matches the non-null String property.
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, this.accountId)
    }
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(
            "data", QuerySchema.schema.toApollo()
        ).selections(
            app.graphql2.BankAccountOperations.bankDetailsFields.map { it.toApollo() }
        ).build()
}
