/*
 * Defines a GraphQL query that takes one TransactionsCsvInput and returns the transactionsCsv
 * field as a single string. serializeVariables writes the input under the name that the document
 * declares as $input. The adapter from adapter() reads the response into Data.
 */
package app.graphql3

import app.graphql.adapter.TransactionsCsvAdapter
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter2.AccountActivityInputAdapter
import app.graphql2.TransactionsCsvOperation as TransactionsCsvQuerySelections
import app.api.inputs.TransactionsCsvInput

/**
 * As a data class, equality and hashing follow the input value, so two queries built with equal
 * inputs compare equal.
 */
data class TransactionsCsvQuery(
    val input: TransactionsCsvInput
) : Query<TransactionsCsvQuery.Data> {

    data class Data(
        val transactionsCsv: String
    ) : Query.Data

    override fun adapter(): Adapter<Data> = TransactionsCsvAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This key must match the $input variable in document(). Otherwise the required
        // TransactionsCsvInput! variable would reach the server unset.
        writer.name("input")
        AccountActivityInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder(
            name = "data",
            type = types.Query.type.toApollo()
        ).selections(TransactionsCsvQuerySelections.transactionsCsvField.map { it.toApollo() }).build()
    }

    override fun document(): String =
        "query TransactionsCsv(\$input: TransactionsCsvInput!) { transactionsCsv(input: \$input) }"

    override fun id(): String {
        return "23709b7e7fe6b6bf20ba118bf57a7b6a08abb6ea67d52d243ccbaf11b8c371ce"
    }

    override fun name(): String = "TransactionsCsv"
}
