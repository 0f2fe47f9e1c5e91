/*
 * Keeps two untyped fields, guard and data, whose roles depend on the constructor. They can be a
 * file channel and its lock from acquire, a lock object and a LinkedHashMap of composers keyed by
 * ApplePayInput, a source map with a lazily built snapshot, or a ClassTripleMap of lists. Each
 * method casts them to the types it expects, so it only works on instances built for it.
 */
package app.store

import accounts.LoadAccountContinuation
import android.content.Context
import android.util.Log
import collection.ClassTripleMap
import com.google.android.gms.internal.measurement.d0_2
import com.google.android.gms.internal.measurement.p_2
import dispatch.Dispatcher
import keys.ClassTriple
import tokens.TransactionComposerInitialDataViewModel
import ui.node.StoreConfig
import work.ApplePayInput
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference

public class WorkLockStore : d0_2 {
    public constructor(dispatcher: Dispatcher, config: StoreConfig) {
        this.guard = dispatcher
        this.data = config
    }

    val guard: Any?
    var data: Any?

    constructor(guard: Any?, data: Any?) {
        this.guard = guard
        this.data = data
    }

    /**
     * Kind 3 prepares putEntry, kind 4 prepares getSnapshot, and any other kind prepares the
     * composer methods that lock on guard.
     */
    constructor(i: Int) {
        when (i) {
            3 -> {
                guard = AtomicReference<Any>()
                data = ClassTripleMap<ClassTriple, List<*>>()
            }
            4 -> {
                guard = HashMap<Any, Any?>()
                data = null
            }
            else -> { guard = Object() ; data = LinkedHashMap<Any, Any?>()
            }
        }
    }

    /**
     * Synchronized so only one caller builds the snapshot; it is copied on the first call only, so
     * later changes to the guard map are not seen.
     */
    @Synchronized
    public fun getSnapshot(): Map<out Any?, Any?> { if (data == null) { data = Collections.unmodifiableMap(HashMap(guard as Map<Any, Any?>)) }; return data as Map<out Any?, Any?> }

    /**
     * Releases the lock before closing its channel; an IOException stops the sequence and is only
     * logged.
     */
    fun release2() { try { (data as FileLock).release();
            (guard as FileChannel).close() } catch (e: IOException) { Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e) }
    }
    /**
     * Matching keys are gathered first and removed afterwards, so the map is not changed while it
     * is being iterated.
     */
    fun removeByWorkSpecId(workSpecId: String): List<TransactionComposerInitialDataViewModel?> { synchronized(guard as Any) { val composers = data as MutableMap<ApplePayInput, TransactionComposerInitialDataViewModel?>; val filtered = LinkedHashMap<ApplePayInput, TransactionComposerInitialDataViewModel?>(); composers.forEach { if (it.key.workSpecId == workSpecId) filtered[it.key] = it.value }; filtered.keys.forEach { composers.remove(it) }; return filtered.values.toList() } }
    fun removeById(id: ApplePayInput): TransactionComposerInitialDataViewModel? { synchronized(guard as Any) { val composers = data as MutableMap<ApplePayInput, TransactionComposerInitialDataViewModel?>; return composers.remove(id) } }
    /**
     * Creates and stores a new composer for an unseen id, so repeated calls return the same
     * instance.
     */
    fun getOrCreate(id: ApplePayInput): TransactionComposerInitialDataViewModel? { synchronized(guard as Any) { val composers = data as MutableMap<ApplePayInput, TransactionComposerInitialDataViewModel?>; return composers.getOrPut(id) { TransactionComposerInitialDataViewModel(id) } } }
    
    fun containsId(id: ApplePayInput): Boolean { synchronized(guard as Any) { return id in (data as Map<*, *>) } }
    
    override fun a(value: p_2): LoadAccountContinuation { val obj = guard as LoadAccountContinuation; obj.put(data as String, value); return obj }
    
    /**
     * Locks on the map itself, not on guard.
     */
    fun putEntry(c1: Class<*>, c2: Class<*>, c3: Class<*>, list: List<*>) { val obj = data as ClassTripleMap<ClassTriple, List<*>>
        synchronized(obj) { obj[ClassTriple(c1, c2, c3)] = list } }

    companion object {
        fun acquire(context: Context): WorkLockStore? {
            var lock: FileLock? = null
            var channel: FileChannel? = null
            var error: Throwable? = null
            // channel.lock() blocks until this process holds an exclusive lock on the file, which
            // serializes work across processes that share filesDir.
            try { channel = RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw").channel;  lock = channel.lock() }
            catch (t: IOException) { error = t }
            catch (t: Error) { error = t }
            catch (t: OverlappingFileLockException) { error = t }
            // On success the store takes ownership of both the channel and the lock, to be freed
            // by release2.
            if (lock != null) { return WorkLockStore(channel, lock) }
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
            if (lock != null) { try { lock.release() } catch (ignored: IOException) {} }
            // A channel opened before a failed lock is closed here so its descriptor is not
            // leaked.
            if (channel != null) { try { channel.close() } catch (ignored: IOException) {} }
            return null
        }
    }
}
