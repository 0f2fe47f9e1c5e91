/*
 * Gathers unrelated roles in one class without instance state: a hostname lookup, a mapper from
 * notification data to an invoice status event, and a write-only adapter for bank account details
 * input. Its companion holds three separately built instances plus standalone helpers for shared
 * flows, condition evaluation, initials, enum-to-number mappings, qualified JVM member names and
 * Compose state that survives saved-instance restoration.
 */
package app.graphql

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver
import app.api.inputs.UpdateBankAccountDetailsInput
import app.notification.NotificationData
import app.payment2.MappedNotification
import app.payment2.PaymentProcessor
import app.transactions.api.InvoiceStatusUpdatedEvent
import app.transactions.toTransactionStatus
import com.google.android.gms.internal.measurement.hb_2
import app.graphql.a_2
import app.graphql.b_2
import app.graphql.c_2
import app.graphql.h_2
import app.graphql.k_2
import app.graphql.l_2
import app.graphql.y_2
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.flow.f1_2

class GraphQlHelpers : ei.m1_2<Any>,
  PaymentProcessor,
  o50.o_2,
  a_2<Any> {

  /**
   * A NullPointerException from getAllByName is rethrown as UnknownHostException with the original
   * as cause, so callers handle one failure type.
   */
  override fun a(hostname: String): List<InetAddress> {
    return try {
      InetAddress.getAllByName(hostname).toList()
    } catch (e: NullPointerException) {
      val unknownHostException =
        UnknownHostException(
          "Broken system behaviour for dns lookup of " + "$hostname"
        )
      unknownHostException.initCause(e)
      throw unknownHostException
    }
  }

  /**
   * Needs operationId, transactionId and a status from toTransactionStatus; if any of the three is
   * missing the result is null.
   */
  override fun create(notificationData: NotificationData): MappedNotification? {
    val info = notificationData.info

    val invoiceId = info["operationId"]
    if (invoiceId != null) {
      val invoiceTransactionId = info["transactionId"]
      if (invoiceTransactionId != null) {
        val invoiceTransactionStatus = notificationData.toTransactionStatus()
        if (invoiceTransactionStatus != null) {
          return InvoiceStatusUpdatedEvent(invoiceId, invoiceTransactionId, invoiceTransactionStatus)
        }
      }
    }

    return null
  }

  override val type get() =
    "INVOICE_STATUS_UPDATED"

  override fun d(): Any =
    hb_2.b.d().a()

  /**
   * Writes id, then beneficiaryName, each as a named field through c_2.a; a value of any other
   * type fails the cast with ClassCastException.
   */
  override fun o(
    writer: h9.e_2,
    customScalarAdapters: y_2,
    value: Any,
  ) {
    val it = value as UpdateBankAccountDetailsInput
    writer
      .j0("id")
    c_2.a
      .o(writer, customScalarAdapters, it.id)
    writer
      .j0("beneficiaryName")
    c_2.a
      .o(writer, customScalarAdapters, it.beneficiaryName)
  }

  /**
   * Reading always throws IllegalStateException, since this adapter only serializes input.
   */
  override fun p(
    reader: h9.d_2,
    customScalarAdapters: y_2,
  ): Any  =
    error("Input type used in output position")

  companion object {
    var sharedInstance: t2.c_2? = null
    val INSTANCE = GraphQlHelpers()
    val adapterInstance = GraphQlHelpers()
    val NO_VALUE = kotlinx.coroutines.internal.v("NO_VALUE")
    val defaultInstance = GraphQlHelpers()

    fun <T> createSharedFlow(
      replay: Int = 0,
      extraBufferCapacity: Int = 0,
      onBufferOverflow: d50.e_2 = d50.e_2.SUSPEND,
    ): f1_2<T> {
      require(replay >= 0) { "replay cannot be negative, but was $replay" }
      require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
      // A non-SUSPEND strategy needs some buffer; for example replay 2 and extraBufferCapacity 3
      // give capacity 5, while replay Int.MAX_VALUE plus 1 wraps below zero.
      require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == d50.e_2.SUSPEND) {
        "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
      }
      val bufferCapacity0 = replay + extraBufferCapacity
      // An overflowing sum falls back to an unbounded buffer
      val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0
      return f1_2(replay, bufferCapacity, onBufferOverflow)
    }

    // Builds JVM constructor descriptors, for example "I" becomes "<init>(I)V", a constructor
    // taking one int.
    fun constructorDescriptors(vararg args: String) =
      args.map { arg -> "<init>($arg)V" }.toTypedArray()

    // f_2 and c_2 give fixed results without calling resolveBoolean; any case not listed is cast
    // to b_2, so an unexpected subtype fails with ClassCastException.
    fun <T : Any> k_2<T>.evaluateCondition(resolveBoolean: (T) -> Boolean): Boolean {
      return when (this) {
        k_2.f_2 -> true
        k_2.c_2 -> false

        is k_2.d_2 -> {
          // The negated operand is always null, so evaluating it fails
          throw NullPointerException()
        }

        is k_2.e_2 -> {
          throw NullPointerException()
        }

        is k_2.a_2 -> {
          throw NullPointerException()
        }

        else -> {
          @Suppress("UNCHECKED_CAST")
          resolveBoolean((this as k_2.b_2<T>).a)
        }
      }
    }

    fun evaluateWithVariables(
      condition: k_2<Any>,
      variables: Set<String>,
      name: String?,
      adapterContext: b_2,
    ): Boolean {

      // The l_2 built from variables, context and name serves as resolveBoolean, so it is
      // consulted only for a b_2 condition.
      return condition.evaluateCondition(
        l_2(variables, adapterContext, null, name)
      )
    }

    // Joins the first letters of the first and last space-separated words, skipping empty words
    // from repeated spaces: "red green blue" gives "RB", "red" gives "R", and null or empty gives
    // an empty string.
    fun initialsOf(name: String?): String {
      return if (name.isNullOrEmpty()) {
        ""
      } else {
        name.split(" ")
          .mapNotNull { it.firstOrNull()?.toString() }
          .let { init ->
            val last = try {
              if (init.size > 1) init.last() else ""
            } catch (e: Exception) {
              ""
            }
            "${init.firstOrNull() ?: ""}$last".uppercase()
          }
      }
    }

    fun xb.a_2.toConnectionInfo(): xc.b_2.f_2 {
      // type is 2 only when a_5 is 1. The transport list comes from the index a.c_2.c returns: 0
      // gives none, 5 through 10 all give CELLULAR, and any index outside 0 to 11 throws.
      val type = if (this.a_5 == 1) 2 else 1
      val types = when (a.c_2.c(this.a_5)) {
        0 -> emptyList()
        1 -> listOf(xc.b_2.n_2.ETHERNET)
        2 -> listOf(xc.b_2.n_2.WIFI)
        3 -> listOf(xc.b_2.n_2.WIMAX)
        4 -> listOf(xc.b_2.n_2.BLUETOOTH)
        5, 6, 7, 8, 9, 10 -> listOf(xc.b_2.n_2.CELLULAR)
        11 -> listOf(xc.b_2.n_2.OTHER)
        else -> throw NoWhenBranchMatchedException()
      }
      val carrierName = this.b
      val carrierId = this.g
      // The carrier part is null only when both g and b are null.
      val metered =
        if (carrierId == null && carrierName == null) {
          null
        } else {
          xc.b_2.c_2(carrierId, carrierName)
        }
      return xc.b_2.f_2(
        type,
        types,
        metered
      )
    }

    // Shifts each of six ordinals up by one, so 0 gives 1 and 5 gives 6; any further ordinal
    // throws.
    fun kc.d_2.toSeverityLevel(): Int =
      when (ordinal) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        else -> throw NoWhenBranchMatchedException()
      }

    // Not a shift: 0 gives 1, 1 gives 3, 2 gives 4, 3 gives 2, and every later ordinal falls back
    // to 7.
    fun tb.h_2.toPriorityLevel(): Int =
      when (ordinal) {
        0 -> 1
        1 -> 3
        2 -> 4
        3 -> 2
        else -> 7
      }

    val tb.h_2.toPriorityCode: Int
      get() = toPriorityLevel()

    // For example "java/lang/String" with "length()I" gives "java/lang/String.length()I"; the
    // LinkedHashSet keeps first-seen order and drops duplicates.
    fun qualifiedNames(
      internalName: String,
      vararg signatures: String
    ): LinkedHashSet<String> {
      return signatures.mapTo(LinkedHashSet()) { signature -> "$internalName.$signature" }
    }

    fun javaLangNames(className: String, vararg signatures: String): LinkedHashSet<String> =
      qualifiedNames("java/lang/$className", *signatures)

    fun javaUtilNames(className: String, vararg suffixes: String): LinkedHashSet<String> =
      qualifiedNames("java/util/$className", *suffixes)

    fun fromStrings(vararg names: String): k_2.b_2<h_2> =
      k_2.b_2(h_2(names.toSet()))

    @Composable
    fun <T : Any> rememberSaveableState(
      vararg inputs: Any?,
      saver: Saver<T, out Any> = autoSaver(),
      init: () -> T
    ): T {
      // Saved state is keyed by the composition position hash in base 36, so a value restores only
      // at the same call position.
      val token = currentCompositeKeyHash.toString(36)
      @Suppress("UNCHECKED_CAST")
      val anySaver = saver as Saver<T, Any>
      val registry = LocalSaveableStateRegistry.current
      // A restored value is used when present; init runs only when none was saved.
      val value = remember(*inputs) {
        val restoredValue = registry?.consumeRestored(token)?.let { anySaver.restore(it) }
        restoredValue ?: init()
      }
      if (registry != null) {
        // Updated states let the provider, registered once per registry and token, read the latest
        // saver and value without re-registering on each recomposition.
        val saverState = rememberUpdatedState(anySaver)
        val valueState = rememberUpdatedState(value)
        DisposableEffect(registry, token) {
          val valueProvider = {
            with(saverState.value) {
              SaverScope { registry.canBeSaved(it) }.save(valueState.value)
            }
          }
          val entry = registry.registerProvider(token, valueProvider)
          // Unregistering on dispose, or when registry or token change, stops a stale provider
          // from saving a value that has left the composition.
          onDispose { entry.unregister() }
        }
      }
      return value
    }
  }

}
