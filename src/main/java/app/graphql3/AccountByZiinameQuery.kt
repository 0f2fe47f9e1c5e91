/*
 * Describes a GraphQL query that looks up one account from an AccountByZiinameInput.
 * serializeVariables writes that input as a nested JSON object under the input variable, and
 * adapter() supplies the reader for the response. The result arrives as AccountByZiinameData,
 * which wraps a __typename plus an AccountFragment. rootField() rebuilds the same selection as a
 * compiled field tree under "data" on the query schema.
 */
package app.graphql3

import app.api.inputs.AccountByZiinameInput
import app.api.inputs.QuerySchema
import app.graphql.adapter.AccountByZiinameAdapter
import app.graphql4.AccountFragment
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AccountByZiinameQuery(
    val input: AccountByZiinameInput
) : Query<AccountByZiinameQuery.AccountByZiinameData> {
    data class AccountByZiinameField(
        val typename: String,
        val accountFragment: AccountFragment
    ) {
        override fun toString(): String =
            "AccountByZiiname(__typename=" + typename + ", accountFragment=" + accountFragment + ")"
    }

    data class AccountByZiinameData(
        val accountByZiiname: AccountByZiinameField
    ) : Query.Data {
        override fun toString(): String = "Data(accountByZiiname=" + accountByZiiname + ")"
    }
    override fun id(): String =
        "fe43ab7c4e30ec04da9e1388e3d894f2046b0c4e80d4390ce4409a770d2e9ef1"
    override fun name(): String =
        "AccountByZiiname"
    /**
     * AccountFragment spreads the personal and business fragments on its info field, so all three
     * fragment definitions have to be included in this one string.
     */
    override fun document(): String =
        "query AccountByZiiname(\$input: AccountByZiinameInput!) { accountByZiiname(input: \$input) { __typename ...AccountFragment } }  fragment PersonalAccountFragment on PersonalAccount { __typename ziiname displayName profilePictureUrl }  fragment BusinessAccountFragment on BusinessAccount { __typename ziiname displayName profilePictureUrl coverPhotoUrl verified }  fragment AccountFragment on Account { id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }"
    override fun adapter(): ObjectAdapter<AccountByZiinameData> =
        AccountByZiinameAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $input variable in document(). The value written after it is the
        // object opened below.
        writer.name("input")
        // The input object carries a single "ziiname" field.
        writer.beginObject()
        writer.name("ziiname")
        StringAdapter.toJson(writer, customScalarAdapters, input.ziiname)
        // Closes the object opened by beginObject. Without it the variables JSON would be left
        // unbalanced.
        writer.endObject()
    }
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", QuerySchema.schema.toApollo()).selections(app.graphql2.AccountByZiinameOperation.accountByZiinameField.map { it.toApollo() }).build()
}
