/*
 * Reads and writes the data of AnswerSignUpChallengeMutation, whose one field
 * "answerSignUpChallenge" is an object handled by TypenameWrapperAdapter. Reading fills the field
 * through an ObjectAdapter wrapper and requires it to be present. Writing emits the field name and
 * then the nested object, either through a temporary BufferedJsonWriter or straight into the
 * writer when it is already buffered.
 */
package app.graphql.adapter

import app.graphql.Adapter
import app.graphql.AdapterContext
import app.graphql.ObjectAdapter
import app.graphql.json.BufferedJsonWriter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.json.writeAny
import app.graphql3.AnswerSignUpChallengeMutation

internal object AnswerSignUpChallengeAdapter : Adapter<AnswerSignUpChallengeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("answerSignUpChallenge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): AnswerSignUpChallengeMutation.Data {
        var answerSignUpChallenge: AnswerSignUpChallengeMutation.AnswerSignUpChallenge? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested object is read through ObjectAdapter wrapping TypenameWrapperAdapter;
                // the variable stays null until this branch runs.
                0 -> answerSignUpChallenge = ObjectAdapter(TypenameWrapperAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response lacking answerSignUpChallenge leaves the variable null, and the !! throws
        // NullPointerException.
        return AnswerSignUpChallengeMutation.Data(
            answerSignUpChallenge = answerSignUpChallenge!!
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: AnswerSignUpChallengeMutation.Data
    ) {
        writer.name("answerSignUpChallenge")
        // For an unbuffered destination, the nested adapter never touches the real writer; only
        // the finished root value, asserted non-null, reaches it through writeAny.
        if (writer !is BufferedJsonWriter) {
            // Build the object in memory first, then copy it to the real writer
            val bufferedWriter = BufferedJsonWriter()
            bufferedWriter.beginObject()
            TypenameWrapperAdapter.write(bufferedWriter, customScalarAdapters, value.answerSignUpChallenge)
            bufferedWriter.endObject()
            writer.writeAny(bufferedWriter.root()!!)
        } else {
            // A BufferedJsonWriter destination already holds values in memory, so the object is
            // written into it directly without a second buffer.
            writer.beginObject()
            TypenameWrapperAdapter.write(writer, customScalarAdapters, value.answerSignUpChallenge)
            writer.endObject()
        }
    }
}
