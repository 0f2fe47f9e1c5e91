/*
 * Defines a fixed GraphQL query with no variables that fetches the feeMessage string of the
 * qrMessage object. The adapter from adapter() reads the response into Data, and rootField() gives
 * the compiled form of the same selection as document().
 */
package app.graphql3

import app.graphql.adapter.QrMessageAdapter
import app.graphql.Adapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql2.QrMessageQuery

class QrFeesMessageQuery : Query<QrFeesMessageQuery.Data> {
    
    /**
     * Both levels are declared non-null, so Data cannot represent a missing qrMessage or
     * feeMessage.
     */
    data class Data(val qrMessage: QrMessage) : Query.Data
    data class QrMessage(val feeMessage: String)

    override fun adapter(): Adapter<Data> = QrMessageAdapter.obj()

    /**
     * The document declares no variables, so nothing is written here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder(
            name = "data",
            type = types.Query.type.toApollo()
        ).selections(QrMessageQuery.qrMessageField.map { it.toApollo() }).build()
    }

    override fun document(): String = "query QrFeesMessage { qrMessage { feeMessage } }"

    override fun id(): String {
        return "53c53e300c3454821c860fc33fa7d379dca35dcdadeebafab91cf6e86c467853"
    }

    override fun name(): String = "QrFeesMessage"

    /**
     * Because instances carry no state, every instance equals every other, and hashCode follows
     * the class alone.
     */
    override fun equals(other: Any?): Boolean {
        return other?.let { it::class.java == this::class.java } ?: false
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }
}
