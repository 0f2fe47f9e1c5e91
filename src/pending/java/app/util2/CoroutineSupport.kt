// Uses internal classes of kotlinx.coroutines and the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import app.api.inputs.TradeLicenseVerificationStatus
import app.signup.states.LocalTradeLicenseVerificationStatus
import app.signup.states.Pending
import app.signup.states.Unverified
import app.signup.states.VerificationFailed
import app.signup.states.Verified
import com.google.android.gms.internal.measurement.nb_2
import app.graphql.adapters.m1_2
import app.graphql.adapters.o1_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

/**
 * These markers are compared by identity, so none can be mistaken for a stored null or value.
 */
@JvmField
val NULL = Symbol("NULL")

@JvmField
val UNINITIALIZED = Symbol("UNINITIALIZED")

@JvmField
val DONE = Symbol("DONE")

/**
 * Runs [handler] on [element]. A thrown exception is added to [previous] as suppressed,
 * or wrapped in a new [UndeliveredElementException] when there is none yet.
 */
fun <E> callUndeliveredElementHandler(
    handler: (E) -> Unit,
    element: E,
    previous: UndeliveredElementException?,
): UndeliveredElementException? {
    try {
        handler(element)
    } catch (ex: Throwable) {
        if (previous == null || previous.cause === ex) {
            return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        }
        previous.addSuppressed(ex)
    }
    return previous
}

// True when the name is a special one and either the member itself matches without value
// parameters or it is a built-in member that overrides such a member.
fun hasSpecialPropertyName(callableMemberDescriptor: z20.b_2): Boolean {
    if (callableMemberDescriptor.name !in i30.j_2.d) {
        return false
    }
    if (f40.b_2.c(callableMemberDescriptor) in i30.j_2.c && callableMemberDescriptor.h().isEmpty()) {
        return true
    }
    if (!w20.k_2.A(callableMemberDescriptor)) {
        return false
    }
    return callableMemberDescriptor.d().any { hasSpecialPropertyName(it) }
}

/**
 * The cast is sound because the empty map holds no entries of any type.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> emptyPersistentHashMap(): PersistentHashMap<K, V> =
    PersistentHashMap.EMPTY as PersistentHashMap<K, V>

/**
 * The block runs on the caller's dispatcher, and cancellation interrupts the thread running it.
 */
suspend fun <T> runInterruptibly(block: () -> T): T =
    withContext(EmptyCoroutineContext) { runInterruptible(block = block) }

/**
 * This maps by ordinal, so reordering the enum constants changes the result. Ordinals 2 and 4 both
 * mean failed.
 */
fun TradeLicenseVerificationStatus.toLocalStatus(): LocalTradeLicenseVerificationStatus =
    when (ordinal) {
        0 -> Unverified
        1 -> Pending
        2, 4 -> VerificationFailed
        3 -> Verified
        else -> throw NoWhenBranchMatchedException()
    }

object MeasurementFlagSupplier : m1_2 {
    override fun d(): Any? {
        // Reading the flag list makes sure its class is initialized first.
        o1_2.a
        return nb_2.b.a.d().d()
    }
}
