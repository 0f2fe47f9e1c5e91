// Stand-in: minified R8 class of the app's DI graph that also holds merged static helpers:
// a retry counter (c), reflective method lookup (J), kotlinx.coroutines launch (s) and
// Navigation.findNavController (l), the PhysicalCardInput adapter (f, the app's), Compose's Updater.set (x) and Firebase.remoteConfig (m), handed on to them.
package androidx.activity

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class o_2 {
    companion object {
        /** R8 also placed the PhysicalCardInput adapter here (f). */
        @JvmField
        val f: d9.a_2<app.api.inputs.PhysicalCardInput> = app.graphql.adapter2.PhysicalCardInputAdapter

        /** Retry attempt counter shared by the config loaders. */
        @JvmField
        var c: Int = 0

        /** Class.getDeclaredMethod, made accessible. */
        @JvmStatic
        fun J(type: Class<*>, name: String, vararg parameterTypes: Class<*>): Method =
            type.getDeclaredMethod(name, *parameterTypes).apply { isAccessible = true }

        /** Navigation.findNavController(view). */
        @JvmStatic
        fun l(view: View): NavController = Navigation.findNavController(view)

        /** CoroutineScope.launch, after delayMillis when it is positive. */
        @JvmStatic
        fun s(scope: CoroutineScope, delayMillis: Long, block: suspend (Int) -> Unit, flags: Int): Job =
            scope.launch {
                if (delayMillis > 0) delay(delayMillis)
                block(flags)
            }

        /** Updater(composer).set(value, block): runs block on the node when inserting or when value changed. */
        @JvmStatic
        fun <T, V> x(composer: androidx.compose.runtime.Composer, value: V, block: (T, V) -> Unit) {
            androidx.compose.runtime.Updater<T>(composer).set(value) { block(this, it) }
        }

        /** Firebase.remoteConfig (FirebaseRemoteConfig.getInstance()). */
        @JvmStatic
        fun m(): com.google.firebase.remoteconfig.FirebaseRemoteConfig =
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.instance
    }
}
