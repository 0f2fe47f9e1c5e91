package app.graphql

import app.graphql.e0_2
import app.graphql.o_2
import app.graphql.s_2
import app.graphql.w_2
import okio.Buffer

/**
 * Represents a field in its compiled form.
 */
class CompiledField(
  /**
   * The name of the field.
   */
  val name: String,
  /**
   * The compiled type the field returns.
   */
  val type: a8.o_2,

  val alias: String?,

  val condition: List<CompiledCondition>,

  val arguments: List<o_2>,
  /**
   * The sub-selections of this field.
   */
  val selections: List<d9.w_2>,
) : w_2() {
  fun renderField(variables: e0_2.b_2): String {
    // Arguments whose c is true are left out, and with none left the plain name is returned.
    val filteredArgs = if (arguments.any { it.c }) {
      arguments.filter { !it.c }
    } else arguments
    return if (filteredArgs.isEmpty()) {
      name
    } else {
      // LinkedHashMap keeps argument order, and a repeated argument name keeps only the last
      // value.
      val argAccumulator = LinkedHashMap<String, Any?>()
      for (arg in filteredArgs) {
        argAccumulator[arg.a] = arg.b
      }
      val req = s_2.c(argAccumulator, variables)
      // The result is the name followed by the written arguments in parentheses. Any write failure
      // is rethrown as a RuntimeException wrapping the cause.
      try {
        val buffer = Buffer()
        val writer = h9.a_2(buffer, null)
        ag.j_2.v(writer, req)
        writer.close()
        "$name(${buffer.e0()})"
      } catch (e: Exception) {
        throw RuntimeException(e)
      }
    }
  }
}
