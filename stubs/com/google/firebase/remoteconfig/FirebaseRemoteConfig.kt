// Stand-in: Firebase Remote Config (not served) as the app calls it under minified member names; no server, values are local.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class FirebaseRemoteConfig private constructor() {
    /** The executor the config tasks run on (a daemon thread, so it never keeps the JVM alive). */
    @JvmField
    val b: Executor = Executors.newSingleThreadExecutor { task -> Thread(task, "remote-config").apply { isDaemon = true } }

    /** The get-parameter handler (activated values, then defaults). */
    @JvmField
    val f = pm.g_2()

    /** The settings the last setConfigSettingsAsync applied. */
    @Volatile
    var settings: om.d_2? = null

    /** fetchAndActivate: there is no server, so nothing new is activated. */
    fun a(): RemoteConfigTask<Boolean> = RemoteConfigTask(Tasks.forResult(false))

    companion object {
        @JvmStatic
        val instance: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig() }
    }
}

/** A Task as the app calls it: e = addOnSuccessListener. */
class RemoteConfigTask<T>(val task: Task<T>) {
    fun e(listener: com.google.android.gms.tasks.OnSuccessListener<in T>): Task<T> = task.addOnSuccessListener(listener)
}
