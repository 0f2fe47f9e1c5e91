/*
 * Wraps a configuration instance, fetched anew from o_2.m() on each use, behind typed getters
 * keyed by ConfigKey or RemoteConfigKey. Construction applies settings and publishes the Boolean
 * result of the task to configState, which configFlow exposes; until that callback fires the state
 * stays null. Scalar getters go through fetchInfo, while getString reads the stored string
 * directly and parses it as JSON.
 */
package app.remoteconfig

import android.util.Log
import androidx.activity.o_2
import com.google.android.gms.internal.measurement.b0_2
import com.google.firebase.messaging.g_2
import config.RemoteConfigKey
import ii.j_2
import keys.ConfigKey
import l50.d_2
import l50.h_2
import l50.n_2
import listeners.ListenerAdapter
import logging.TaggedLogger
import om.d_2 as om_d_2
import pm.i_2

class RemoteConfigRepository {

    val json = g_2.b { builder: d_2 ->
        builder.a = true
        Unit
    }

    val logger: Lazy<TaggedLogger> = TaggedLogger.LoggerComposables.lazyLogger("RemoteConfig")

    /**
     * Starts as null, so observers of configFlow can tell that no result has arrived yet.
     */
    val configState = b0_2.b<Boolean?>(null)
    val configFlow = g_2.g(configState)

    init {
        // Apply the settings, then publish the boolean result of the config task
        val remoteConfig = o_2.m()
        val settings = om_d_2(om_d_2.a_2().apply {
            a(60L)
        })
        j_2.c(remoteConfig.b, om.a_2(remoteConfig, settings))
        remoteConfig.a().e(ListenerAdapter(1) { result: Any? ->
            configState.value = result as Boolean?
            Unit
        })
    }

    fun fetchInfo(key: ConfigKey): i_2? {
        val remoteConfig = o_2.m()
        val info = remoteConfig.f.f(key.keyName()).also {
            logger.value.setParameter(key.keyName(), it.a())
        }
        // An info whose b field is 0 is treated as no value, so get, getBoolean and getLong return
        // null rather than a default.
        return if (info.b == 0) null else info
    }

    // Reads the string value for the key and parses it as JSON; null on any failure
    fun getString(key: RemoteConfigKey): h_2? {
        val name = key.keyName()
        return runCatching {
            val handler = o_2.m().f
            val activated = handler.c
            var value = pm.g_2.e(activated, name)
            // The activated value wins; handler.d is consulted only when the activated store has
            // no entry for the name.
            if (value != null) {
                handler.b(pm.g_2.c(activated), name)
            } else {
                value = pm.g_2.e(handler.d, name)
                if (value == null) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.", "String", name)
                    )
                    value = ""
                }
            }
            json.b(n_2.a_5, value) as h_2
        }.getOrNull()
    }

    fun get(key: ConfigKey): i_2? = fetchInfo(key)

    fun getJsonElement(key: RemoteConfigKey): h_2? = getString(key)

    fun getBoolean(key: RemoteConfigKey): Boolean? = fetchInfo(key)?.d()

    fun getLong(key: RemoteConfigKey): Long? = fetchInfo(key)?.b()
}
