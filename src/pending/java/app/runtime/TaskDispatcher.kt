/*
 * Bundles several unrelated small tasks into one class that implements three interfaces. Each
 * instance is fixed by an integer kind and an untyped data object, and every method casts data to
 * the type it needs, so a mismatched pair fails with ClassCastException. The secondary
 * constructors set kind and data together. The tasks are running a split-info task, full-string
 * pattern matching through a pattern cache, loading a key-value map from a content query or a
 * flag-override file, routing log messages to channels, and reading split-install error sections
 * from XML.
 */
package app.runtime

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.util.Log
import android.view.ViewGroup
import androidx.work.impl.WorkDatabase
import app.collection.CompactMap
import app.measurement.LogChannel
import app.measurement.MeasurementHost
import app.measurement.MeasurementRuntime
import app.monitoring.RumMonitor
import app.phonenumber.NumberPatternDesc
import app.regexcache.PatternCache
import app.splitinfo.SplitInfo
import app.splitinfo.SplitInfoSource
import app.splitinstall.ErrorSource
import app.splitinstall.SplitInfoMapper
import app.splitinstall.SplitInfoTask
import app.splitinstall.SplitXmlReader
import app.store.ObjectStore
import app.xmlhandlers.ErrorSectionHandler
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.e5_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.z4_2
import com.google.android.play.core.splitinstall.internal.zzbx
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import org.xmlpull.v1.XmlPullParserException

/** Shared implementation of several small tasks, chosen by kind, working on data. */
class TaskDispatcher(val kind: Int, val data: Any?) :
        e5_2, SplitInfoMapper, ErrorSource {

    constructor(workDatabase: WorkDatabase) : this(3, workDatabase)

    constructor(rumMonitor: RumMonitor) : this(4, rumMonitor)

    /**
     * Kinds 3, 4 and 2 are paired with their data here; the ViewGroup constructor keeps only the
     * group's overlay, not the group itself.
     */
    constructor(group: ViewGroup) : this(2, group.overlay)

    /**
     * With only a kind given, the data is created: kind 1 gets an ObjectStore, kind 12 a
     * PatternCache built with 100, and any other kind an empty ArrayDeque.
     */
    constructor(kind: Int) : this(
        kind,
        if (kind != 1) {
            if (kind != 12) ArrayDeque<Any>() else PatternCache(100)
        } else {
            ObjectStore()
        }
    )

    /**
     * Works only when data is an ObjectStore, such as a kind-1 instance from the kind-only
     * constructor; otherwise it throws ClassCastException.
     */
    fun getStore(): ObjectStore = data as ObjectStore

    override fun execute(input: SplitInfo): SplitInfo {
        val task = SplitInfoTask(input, data as SplitInfoSource)
        zzbx.a
        // Runtime exceptions from the task pass through unchanged, while checked exceptions are
        // wrapped in zzbx.
        val result: Any? = try {
            task.call()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            throw zzbx(e)
        }
        return result as SplitInfo
    }

    /** True when the whole sequence matches the description's national number pattern. */
    fun matchesPattern(sequence: CharSequence, desc: NumberPatternDesc): Boolean {
        val pattern = desc.nationalPattern
        // An empty pattern never matches, so false is returned without touching the cache.
        if (pattern.length == 0) {
            return false
        }
        val matcher = (data as PatternCache).patternFor(pattern).matcher(sequence)
        // lookingAt checks for a prefix match first, and the result is true only when matches also
        // covers the whole sequence; for example, pattern \d{3} accepts "123" but rejects "1234",
        // whose prefix matches but whose whole string does not.
        return if (matcher.lookingAt()) matcher.matches() else false
    }

    override fun d(): Any? {
        return when (kind) {
            // Kind 5 turns each row of the query into one entry, with column 0 as key and column 1
            // as value; a later row with the same key overwrites the earlier one.
            5 -> {
                val loader = data as l4_2
                val cursor = loader.a.query(loader.b, l4_2.h, null, null, null)
                // A null cursor or a query with zero rows gives an immutable empty map.
                if (cursor == null) {
                    Collections.emptyMap<Any, Any>()
                } else {
                    try {
                        val count = cursor.count
                        if (count == 0) {
                            Collections.emptyMap<Any, Any>()
                        } else {
                            // Small results use the compact map.
                            val values: MutableMap<String?, String?> =
                                if (count <= 256) CompactMap(count) else HashMap(count, 1.0f)
                            while (cursor.moveToNext()) {
                                values[cursor.getString(0)] = cursor.getString(1)
                            }
                            values
                        }
                    } finally {
                        // The cursor is closed even when reading a row throws.
                        cursor.close()
                    }
                }
            }
            else -> {
                // Every other kind treats data as a Context and loads flag overrides from a file.
                var context = data as Context
                z4_2.f
                val buildType = Build.TYPE
                val buildTags = Build.TAGS
                // Override files are only read on debuggable builds with dev or test keys.
                if (buildType != "eng" && buildType != "userdebug"
                        || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
                    b5_2.a
                } else {
                    // On API 24 and above the file is read from device-protected storage, which is
                    // reachable before the user unlocks the device.
                    if (Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage) {
                        context = context.createDeviceProtectedStorageContext()
                    }
                    // allowThreadDiskReads returns the thread's previous policy, which the finally
                    // block restores after disk writes have also been permitted.
                    val policy = StrictMode.allowThreadDiskReads()
                    try {
                        StrictMode.allowThreadDiskWrites()
                        val overridesFile: File? = try {
                            // The file is overrides.txt in the phenotype_hermetic app directory;
                            // if that directory cannot be obtained, the error is logged and the
                            // overrides are treated as absent.
                            File(context.getDir("phenotype_hermetic", 0), "overrides.txt")
                        } catch (e: RuntimeException) {
                            Log.e("HermeticFileOverrides", "no data dir", e)
                            null
                        }
                        val fileOption =
                            if (overridesFile != null && overridesFile.exists()) d5_2(overridesFile) else b5_2.a
                        if (fileOption.b()) {
                            val file = fileOption.a() as File
                            val overrides = try {
                                val reader = BufferedReader(InputStreamReader(FileInputStream(file)))
                                val parsed = try {
                                    val overridesByPackage = HashMap<String, HashMap<String, String>>()
                                    val decodedValues = HashMap<String, String>()
                                    while (true) {
                                        val line = reader.readLine() ?: break
                                        // Each line holds a package, a flag and a value separated
                                        // by spaces, and limit 3 keeps any further spaces inside
                                        // the value; "pkg my%20flag a b" yields package pkg, flag
                                        // "my flag" and value "a b", while a line with fewer than
                                        // three parts is logged and skipped.
                                        val parts = line.split(" ", limit = 3)
                                        if (parts.size != 3) {
                                            Log.e("HermeticFileOverrides", "Invalid: $line")
                                            continue
                                        }
                                        val packageName = parts[0]
                                        val flagName: String = Uri.decode(parts[1])
                                        // Decoded values are looked up by their raw text, so a
                                        // repeated value is decoded only once.
                                        var value = decodedValues[parts[2]]
                                        if (value == null) {
                                            val rawValue = parts[2]
                                            val decoded: String = Uri.decode(rawValue)
                                            // Long values are cached only when decoding left them unchanged.
                                            if (decoded.length < 1024 || decoded === rawValue) {
                                                decodedValues[rawValue] = decoded
                                            }
                                            value = decoded
                                        }
                                        if (!overridesByPackage.containsKey(packageName)) {
                                            overridesByPackage[packageName] = HashMap()
                                        }
                                        // When a package and flag pair repeats, the value from the
                                        // last line is kept.
                                        overridesByPackage[packageName]!![flagName] = value
                                    }
                                    Log.i("HermeticFileOverrides", "Parsed $file")
                                    q4_2(overridesByPackage)
                                } catch (e: Throwable) {
                                    try {
                                        reader.close()
                                    } catch (closeError: Throwable) {
                                    }
                                    throw e
                                }
                                reader.close()
                                parsed
                            } catch (e: IOException) {
                                // I/O errors from opening, reading or the final close become
                                // unchecked RuntimeExceptions.
                                throw RuntimeException(e)
                            }
                            d5_2(overrides)
                        } else {
                            b5_2.a
                        }
                    } finally {
                        StrictMode.setThreadPolicy(policy)
                    }
                }
            }
        }
    }

    /** Picks the log channel for the level and flags, then logs the message with its arguments. */
    fun dispatchLog(level: Int, message: String, args: List<*>, primary: Boolean, secondary: Boolean) {
        val host = data
        val channel: LogChannel
        // The switch is on level minus one, so level 1 selects verbose, 2 error, 4 info and 5
        // warning, and level 3 or any other value falls to debug; for error and warning, primary
        // wins over secondary, so level 2 with both flags true uses errorPrimary and with only
        // secondary true uses errorSecondary.
        when (level - 1) {
            0 -> {
                val log = ((host as MeasurementHost).runtime as MeasurementRuntime).log
                // Each branch checks that the log is initialized before reading its channel.
                MeasurementRuntime.checkInitialized(log)
                channel = log.verbose
            }
            1 -> if (primary) {
                val log = ((host as MeasurementHost).runtime as MeasurementRuntime).log
                MeasurementRuntime.checkInitialized(log)
                channel = log.errorPrimary
            } else if (!secondary) {
                val log = ((host as MeasurementHost).runtime as MeasurementRuntime).log
                MeasurementRuntime.checkInitialized(log)
                channel = log.error
            } else {
                val log = ((host as MeasurementHost).runtime as MeasurementRuntime).log
                MeasurementRuntime.checkInitialized(log)
                channel = log.errorSecondary
            }
            3 -> {
                val log = ((host as MeasurementHost).runtime as MeasurementRuntime).log
                MeasurementRuntime.checkInitialized(log)
                channel = log.info
            }
            4 -> if (primary) {
                val log = ((host as MeasurementHost).runtime as MeasurementRuntime).log
                MeasurementRuntime.checkInitialized(log)
                channel = log.warningPrimary
            } else if (!secondary) {
                val log = ((host as MeasurementHost).runtime as MeasurementRuntime).log
                MeasurementRuntime.checkInitialized(log)
                channel = log.warning
            } else {
                val log = ((host as MeasurementHost).runtime as MeasurementRuntime).log
                MeasurementRuntime.checkInitialized(log)
                channel = log.warningSecondary
            }
            else -> {
                val log = ((host as MeasurementHost).runtime as MeasurementRuntime).log
                MeasurementRuntime.checkInitialized(log)
                channel = log.debug
            }
        }
        // One to three arguments go to the matching channel call, where the three-argument call
        // takes the message first; zero or more than three arguments log the message alone and
        // drop the arguments.
        when (args.size) {
            1 -> channel.logOneArg(args[0], message)
            2 -> channel.logTwoArgs(args[0], args[1], message)
            3 -> channel.logThreeArgs(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    /**
     * Reads the "split-install-errors" section from the XML reader held in data, using a handler
     * bound to the same reader; parse and I/O errors propagate to the caller.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    override fun reportSplitInstallErrors() {
        val reader = data as SplitXmlReader
        reader.readSection("split-install-errors", ErrorSectionHandler(reader))
    }
}
