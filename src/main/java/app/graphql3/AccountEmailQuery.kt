/*
 * Describes the AccountEmail GraphQL query for the Apollo runtime. It sends the account id as the
 * query's only variable and reads the reply through AccountAdapter3 into Data. Data holds an
 * Account, which holds an Info. Info keeps the __typename alongside one nullable branch per
 * account kind, matching the document's inline fragments on PersonalAccount and BusinessAccount.
 */
package app.graphql3

import app.api.inputs.QuerySchema
import app.graphql.adapter.AccountAdapter3
import app.graphql2.AccountInfoQueries
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class AccountEmailQuery(val accountId: String) : Query<AccountEmailQuery.Data> {

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(AccountAdapter3, false)

    override fun id(): String = "b84b6c0e115c94eb24e50e1cd8e735ad0af2a964aa54561bb5416b42b88d69b7"

    override fun name(): String = "AccountEmail"

    /**
     * Builds the root field named data, typed by the query schema. Its selections are the shared
     * email field list, converted to Apollo fields with toApollo.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = QuerySchema.schema.toApollo(),
    ).selections(AccountInfoQueries.emailFields.map { it.toApollo() }).build()

    override fun document(): String = "query AccountEmail(\$accountId: ID!) { account(input: { id: \$accountId } ) { info { __typename ... on PersonalAccount { email } ... on BusinessAccount { email } } } }"

    /**
     * Writes only the accountId name and its string value; no object is opened here, unlike the
     * mutation classes in this package.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        val adapter = StringAdapter
        writer.name("accountId")
        adapter.toJson(writer, customScalarAdapters, accountId)
    }

    data class Account(
        val info: Info,
    )

    data class Data(val account: Account) : Query.Data

    data class Info(
        val __typename: String,
        val onPersonalAccount: OnPersonalAccount?,
        val onBusinessAccount: OnBusinessAccount?,
    )

    data class OnBusinessAccount(
        val email: String?,
    )

    data class OnPersonalAccount(
        val email: String?,
    )
}
