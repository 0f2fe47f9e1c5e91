// Stand-in: the card-vault client (VGS-Collect-style SDK, not served), written from its callers (ActivityCache,
// VgsCardRepository, EnterCardDetailsViewModel): fields report their states into the tracker's store; a submit posts
// the fields' values as JSON to the vault (the stand-in server's /vault when the URL setting is on) and tells the
// listeners the response. Minified member names (c, d, e, f, g, a) are the ones VgsCardRepository's inlined submit reads.
package app.lordalin

import android.app.Activity
import android.content.Context
import app.cache2.FieldNameValidator
import app.cache2.ItemCache
import app.state2.FieldContent
import app.state2.FieldState
import qualefen.DependencyReceiver
import qualefen.DependencyRegistry

class LordaLin(activity: Activity) {
    /** The analytics events of this session, kept in memory. */
    class SessionInfo {
        val events = mutableListOf<Map<String, Any>>()
        fun logEvent(event: Map<String, Any>) {
            events += event
        }
    }

    class SessionStore {
        val notifiers = LinkedHashMap<String, DependencyReceiver>()
    }

    class Tracker(activity: Activity) {
        val registry = DependencyRegistry()
        val dependencyStore = ItemCache(FieldNameValidator(activity))
    }

    /** The field store as the submit reads it: d.b states, b.a files, c.a fields, a() the (name, value) pairs. */
    class Storage(private val cache: ItemCache) {
        class State(state: FieldState) {
            @JvmField val d: Boolean = state.isValid
            @JvmField val g: Array<String> = arrayOf(state.fieldName.orEmpty())
        }

        inner class States {
            val b: Map<Int, State> get() = cache.entries.mapValues { State(it.value) }
        }

        class Files {
            @JvmField val a = LinkedHashMap<String, Any>()
        }

        inner class Fields {
            val a: Map<Int, FieldState> get() = cache.entries
        }

        @JvmField val d = States()
        @JvmField val b = Files()
        @JvmField val c = Fields()

        fun a(withFiles: Boolean, masked: Boolean): List<Pair<String, Any>> = cache.entries.values.mapNotNull { state ->
            val content = state.content
            val value = (content as? FieldContent.CardNumberContent)?.rawValue ?: content?.value
            state.fieldName?.let { name -> value?.let { name to it } }
        }
    }

    class CustomData {
        val data = LinkedHashMap<String, Any>()
        fun c(): MutableMap<String, Any> = LinkedHashMap(data)
    }

    class Client {
        @JvmField val b = CustomData()
    }

    val sessionInfo = SessionInfo()
    val sessionStore = SessionStore()
    val tracker = Tracker(activity)

    @JvmField val c = Client()
    @JvmField val d = Storage(tracker.dependencyStore)
    @JvmField val e: MutableList<ap.f_2> = ArrayList()
    @JvmField val f: String = server.StandInServers.url(VAULT_URL)
    @JvmField val g: Context = activity

    /** Tells the listeners an error response. */
    fun a(error: ip.e_2.a_2) {
        e.toList().forEach { it.a(error) }
    }

    companion object {
        const val VAULT_URL = "https://vault.example/vault"

        /** Logs a submit event (R8's defaults form; [defaults] is the mask). */
        @JvmStatic
        fun c(collect: LordaLin, sent: Boolean, hasFields: Boolean, hasStates: Boolean, hasCustomData: Boolean,
              hasData: Boolean, hasFiles: Boolean, policy: Int, code: Int, defaults: Int) {
            collect.sessionInfo.logEvent(mapOf("type" to "Submit", "status" to if (sent) "Ok" else "Failed", "fields" to hasFields,
                "states" to hasStates, "customData" to hasCustomData, "data" to hasData, "files" to hasFiles, "policy" to policy, "code" to code))
        }
    }
}
