/*
 * Defines JSON adapters for string, int, double, boolean and arbitrary values, then wraps some of
 * them into ScalarAdapter and OptionalAdapter forms. None of the five adapters uses the
 * CustomScalarAdapters argument; each one delegates to a single JsonReader or JsonWriter call, or
 * to the Any read and write helpers.
 */
package app.graphql

import elderio.ApolloLists
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.json.internal.AnyJson

object ScalarAdapters {
  val stringScalar = object : Adapter<String> {
    // The !! turns a null from nextString into a NullPointerException, so this adapter never
    // returns null.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String =
        reader.nextString()!!

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: String
    ) {
      writer.value(value)
    }
  }

  val intScalar = object : Adapter<Int> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Int =
        reader.nextInt()

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Int) {
      writer.value(value)
    }
  }

  val doubleScalar = object : Adapter<Double> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Double =
        reader.nextDouble()

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Double
    ) {
      writer.value(value)
    }
  }

  val booleanScalar = object : Adapter<Boolean> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Boolean =
        reader.nextBoolean()

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Boolean
    ) {
      writer.value(value)
    }
  }

  val anyScalar = object : Adapter<Any> {
    // A null result from ApolloLists.readAny throws NullPointerException here rather than being
    // passed on.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
        ApolloLists.readAny(reader)!!

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
      AnyJson.writeAny(writer, value)
    }
  }

  /**
   * Only string, int and boolean get a prebuilt ScalarAdapter; the double and any adapters have to
   * be passed through adapt when one is needed.
   */
  val stringAdapter: ScalarAdapter<String> = adapt(stringScalar)

  val intAdapter: ScalarAdapter<Int> = adapt(intScalar)

  val booleanAdapter: ScalarAdapter<Boolean> = adapt(booleanScalar)

  fun <T: Any> adapt(adapter: Adapter<T>): ScalarAdapter<T> = ScalarAdapter(adapter)

  fun <T: Any> wrapNullable(adapter: ScalarAdapter<T>): OptionalAdapter<T> =
      OptionalAdapter(adapter)
}
