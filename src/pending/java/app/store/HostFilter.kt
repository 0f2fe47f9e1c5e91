/*
 * Holds one untyped allowedHosts value whose meaning depends on the constructor. It is a host list
 * for isHostAllowed, a Row table for the cell accessors, a TimeHolder, or an analytics service or
 * context used by logEvent and getPlatformInstance.
 */
package app.store

import android.os.Bundle
import android.text.TextUtils
import app.graphql.adapters.AppMeasurementService
import app.graphql.adapters.EventLogger
import app.graphql.adapters.EventTask
import app.graphql.adapters.MeasurementRuntime
import app.splitinstall.Provider
import net.HostInfo
import platform.AppMeasurementContext
import platform.PlatformHolder
import pool.TimeHolder
import scheduling.Scheduler
import table.Row
import java.util.Locale
import java.util.concurrent.TimeUnit

class HostFilter : EventLogger, Provider {
    var allowedHosts: Any? = null

    fun getRow(row: Int): Row { return (allowedHosts as Array<Row>)[row] }
    fun setValue(row: Int, value: Float, col: Int) { ((allowedHosts as Array<Row>)[row].values as Array<Float>)[col] = value }
    fun getValue(row: Int, col: Int): Float { return ((allowedHosts as Array<Row>)[row].values as Array<Float>)[col] }

    constructor(allowed: Any) { allowedHosts = allowed }
    /**
     * An empty list makes isHostAllowed return false for every host.
     */
    constructor() { allowedHosts = emptyList<String>().map { it.lowercase(Locale.US) } }

    /**
     * Any kind other than 7 leaves allowedHosts null.
     */
    constructor(kind: Int) { if (kind == 7) { allowedHosts = TimeHolder(Scheduler.shared, TimeUnit.MINUTES) } }

    constructor(timeUnit: TimeUnit) { allowedHosts = TimeHolder(Scheduler.shared, timeUnit) }
    /**
     * An empty name is reported as an error through the runtime logger when a runtime exists;
     * otherwise the event is posted to the service scheduler as an EventTask.
     */
    override fun logEvent(name: String, bundle: Bundle?) { if (TextUtils.isEmpty(name)) { val runtime = (allowedHosts as AppMeasurementService).runtime; if (runtime != null) { val logger = runtime.logger; MeasurementRuntime.requireInitialized(logger); logger.error.log("_err", "AppId not known when logging event") } } else { (allowedHosts as AppMeasurementService).scheduler().post(EventTask(this, name, bundle)) } }
    override fun getPlatformInstance(): Any { return PlatformHolder.create((allowedHosts as AppMeasurementContext).source) ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method") }
    constructor(rows: Int, cols: Int) { allowedHosts = Array(rows) { Row(cols) } }

    /**
     * Matches "*", the exact host, or a subdomain: entry svc.net accepts a.svc.net but not
     * xsvc.net, because the suffix check adds the dot.
     */
    fun isHostAllowed(hostInfo: HostInfo): Boolean { val hosts = allowedHosts as List<String>; if (hosts.isEmpty()) { return false }; val hostName = hostInfo.host; for (host in hosts) { if (host == "*") { return true }; if (hostName == host) { return true }; if (hostName.endsWith(".$host")) { return true } }; return false }
}
