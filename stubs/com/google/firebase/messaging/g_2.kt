// Stand-in: minified R8 bucket of kotlinx.coroutines.flow helpers (asStateFlow, asSharedFlow, first,
// single, launchIn, combine), the Json builder (b) and the MFL SDK's image hash (c, SHA-256), handed on to them.
package com.google.firebase.messaging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.single

class g_2 private constructor() {
    companion object {
        /** asStateFlow. */
        @JvmStatic
        fun <T> g(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

        /** asSharedFlow. */
        @JvmStatic
        fun <T> e(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()

        /** first. */
        @JvmStatic
        suspend fun <T> w(flow: Flow<T>): T = flow.first()

        /** single. */
        @JvmStatic
        suspend fun <T> H(flow: Flow<T>): T = flow.single()

        /** The value handed back as it is (the bucket's null check; UserApi passes an account status). */
        @JvmStatic
        fun <T : Any> z(value: T): T = value

        /** MutableSharedFlow(replay = 1), as SupportRepository's Intercom login signal (sent by tryEmit, which a flow with no buffer refuses while anyone collects). */
        @JvmStatic
        fun a(): MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)

        /** launchIn. */
        @JvmStatic
        fun <T> B(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

        /** combine of three flows. */
        @JvmStatic
        fun <T1, T2, T3, R> m(
            flow1: Flow<T1>,
            flow2: Flow<T2>,
            flow3: Flow<T3>,
            transform: suspend (T1, T2, T3) -> R,
        ): Flow<R> = combine(flow1, flow2, flow3, transform)

        /** kotlinx.serialization's Json { ... } builder (on the minified JsonBuilder l50.d_2). */
        @JvmStatic
        fun b(builderAction: (l50.d_2) -> Unit): l50.Json {
            val builder = l50.d_2().also(builderAction)
            return l50.Json(kotlinx.serialization.json.Json { ignoreUnknownKeys = builder.a || builder.c })
        }

        /** The MFL SDK's image hash: SHA-256 of the bytes. */
        @JvmStatic
        fun c(bytes: ByteArray): ByteArray = java.security.MessageDigest.getInstance("SHA-256").digest(bytes)
    }
}
