/*
 * Wraps one untyped sources value that each interface method casts to the type it needs, so an
 * instance only supports the methods matching what it was built with, and others throw
 * ClassCastException. Over an array of q_2 it acts as a composite: positions are the minimum over
 * the members, and loading and continuing fan out to all of them. Other methods run a location
 * settings check, resolve class supertypes, read floats from a nested map, test debug logging, and
 * forward responses and events.
 */
package app.store

import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import api.ServiceApi
import app.graphql.adapters.AnalyticsLogger
import app.graphql.adapters.AppMeasurementService
import app.graphql.adapters.MeasurementRuntime
import client.Checks
import com.google.android.exoplayer2.source.q_2
import connector.TypeResolver
import events.EventReceiver
import graph.GraphSearch
import location.LocationClient
import location.LocationService
import location.SettingsCallback
import remote.RemoteCall
import settings.SettingsRequest
import settings.SettingsResults
import symbols.ClassSymbol
import tasks.TaskSource
import types.SupertypeLoader
import java.util.ArrayList
import java.util.HashMap

class CompositeSource : q_2, RemoteCall, AnalyticsLogger, EventReceiver, GraphSearch.Neighbors {
    var sources: Any?
    constructor(sources: Any?) { this.sources = sources }
    /**
     * Kind 2 or any unlisted kind makes a HashMap, 7 makes an ArrayList, and 9 leaves sources
     * null.
     */
    constructor(kind: Int) { sources = when (kind) { 2 -> HashMap<Any, Any>(); 7 -> ArrayList<Any>(); 9 -> null; else -> HashMap<Any, Any>() } }
    constructor() { sources = ArrayList<Any>() }
    constructor(runtime: MeasurementRuntime) { sources = runtime }

    @Throws(RemoteException::class)
    override fun execute(client: ServiceApi.Client, result: Any?) {
        val request = sources as SettingsRequest?
        val locationClient = client as LocationClient
        val source = result as TaskSource
        val forwarder = SettingsResults.TaskForwarder(source)
        // The connection check runs before the request check, so a disconnected client fails with
        // IllegalStateException even for a null request.
        if (!locationClient.isConnected()) {
            throw IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.")
        }
        Checks.checkArgument("locationSettingsRequest can't be null nor empty.", request != null)
        val callback = SettingsCallback(forwarder)
        (locationClient.getService() as LocationService).checkSettings(request, callback)
    }

    /**
     * Members reporting Long.MIN_VALUE are skipped, so 500, MIN_VALUE and 300 give 300. If every
     * member is skipped, or there are none, the result is MIN_VALUE.
     */
    override fun b(): Long {
        var minBufferedPositionUs = Long.MAX_VALUE
        for (source in sources as Array<q_2>) {
            val bufferedPositionUs = source.b()
            if (bufferedPositionUs != Long.MIN_VALUE) { minBufferedPositionUs = Math.min(minBufferedPositionUs, bufferedPositionUs) }
        }
        return if (minBufferedPositionUs == Long.MAX_VALUE) { Long.MIN_VALUE } else minBufferedPositionUs
    }

    /**
     * Keeps making passes while some member returned true in the last pass, and reports whether
     * any pass did. It stops at once when b() reports MIN_VALUE.
     */
    override fun d(l: Long): Boolean {
        var advancedAny = false
        var notDepletedSources: Boolean
        var bufferedPositionUs: Long
        do {
            bufferedPositionUs = b()
            if (bufferedPositionUs == Long.MIN_VALUE) { break }
            notDepletedSources = false
            for (source in sources as Array<q_2>) {
                val sourceBufferedPositionUs = source.b()
                // A member is asked to continue if it is the one lagging at the overall minimum,
                // or if its position is known and not past l.
                if (sourceBufferedPositionUs == bufferedPositionUs || (sourceBufferedPositionUs != Long.MIN_VALUE && sourceBufferedPositionUs <= l)) { notDepletedSources = notDepletedSources or source.d(l) }
            }
            advancedAny = advancedAny or notDepletedSources
        } while (notDepletedSources)
        return advancedAny
    }

    override fun e(): Long {
        var minBufferedPositionUs = Long.MAX_VALUE
        for (source in sources as Array<q_2>) {
            val bufferedPositionUs = source.e()
            if (bufferedPositionUs != Long.MIN_VALUE) { minBufferedPositionUs = Math.min(minBufferedPositionUs, bufferedPositionUs) }
        }
        return if (minBufferedPositionUs == Long.MAX_VALUE) { Long.MIN_VALUE } else minBufferedPositionUs
    }

    override fun g(l: Long) { for (source in sources as Array<q_2>) { source.g(l) } }

    /**
     * Only supertypes whose declaration's original is a ClassSymbol, and which the loader resolves
     * to non-null, appear in the result.
     */
    override fun getNeighbors(node: Any?): Iterable<*> {
        val loader = sources as SupertypeLoader
        val symbol = node as ClassSymbol
        val collection = symbol.typeConstructor.supertypes
        val list = ArrayList<Any>()
        for (type in collection) {
            val declaration = type.getConstructor().getDeclaration()
            var resolved: Any? = null
            val original = declaration?.getOriginal()
            val classSymbol = original as? ClassSymbol
            if (classSymbol != null) {
                resolved = loader.resolve(classSymbol)
            }
            if (resolved != null) {
                list.add(resolved)
            }
        }
        return list
    }

    override fun isLoading(): Boolean { for (source in sources as Array<q_2>) { if (source.isLoading()) { return true } } ; return false }

    fun getFloat(key: Any?, name: String): Float {
        // Returns NaN when the key, the inner map, the name or a non-empty array is missing;
        // otherwise it returns the array's first value.
        if (!(sources as HashMap<*, *>).containsKey(key)) { return Float.NaN }
        val map = (sources as HashMap<*, *>)[key] as HashMap<*, *>?
        if (map != null && map.containsKey(name)) {
            val values = map[name] as FloatArray? ?: return Float.NaN
            if (values.size > 0) { return values[0] }
        }
        return Float.NaN
    }

    fun isDebugLoggable(): Boolean {
        // Returns true only when appId is empty and the logger's tag is loggable at level 3
        // (Log.DEBUG).
        if (TextUtils.isEmpty((sources as MeasurementRuntime).appId)) {
            val logger = (sources as MeasurementRuntime).logger
            MeasurementRuntime.requireInitialized(logger)
            if (Log.isLoggable(logger.getLogTag(), 3)) { return true }
        }
        return false
    }

    override fun onResponse(s: String, i: Int, e: Throwable?, bArr: ByteArray?, map: Map<String, String>?) { (sources as AppMeasurementService).handleResponse(s, i, e, bArr, map) }
    override fun onEvent(bundle: Bundle?) { (sources as TypeResolver).logEvent("clx", "_ae", bundle) }
}
