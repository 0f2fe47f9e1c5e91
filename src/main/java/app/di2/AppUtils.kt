/*
 * Collects unrelated static helpers and a set of small interface implementations in one class. The
 * companion builds descriptors from a name and a builder lambda, resolves theme color attributes,
 * blends colors, finds a NavController by walking up the fragment parents, and finds and invokes a
 * Composable method by reflection. In that reflective path, invokeComposablePreview loads the
 * class, findMethod and findDeclaredMethod pick the method, and invokeComposable fills in the
 * composer, changed and default arguments. The instance methods implement the listed interfaces:
 * clock readings, identity and cast passthroughs, a fresh ArrayDeque, and writing a
 * CounterpartyFilter field by field while refusing to read one.
 */
package app.di2

import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composer
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.api.inputs.CounterpartyFilter
import app.api.inputs.ReferralStatus
import com.google.android.gms.internal.measurement.ua_2
import com.solsario.app.features.invite.ReferralStatusParsingException
import com.solsario.app.features.invite.enums.LocalReferralStatus
import app.graphql.y_2
import k50.p1_2
import k50.q1_2
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.math.BigInteger
import java.util.ArrayDeque
import java.util.Arrays
import kotlin.math.ceil

/**
 * Implements five interfaces from the surrounding program; each override below is a small
 * self-contained operation, and the class declares no instance fields.
 */
class AppUtils : ei.m1_2<Any?>, io.a_2, d9.a_2<Any?>, sm.o_2<Any>, zb.c_2 {
    companion object {
        /**
         * Two distinct instances; because AppUtils keeps no instance state, both behave
         * identically.
         */
        @JvmField
        val DEFAULT = AppUtils()

        @JvmField
        val SECONDARY = AppUtils()

        @JvmStatic
        fun newPrimitiveDescriptor(serialName: String, kind: i50.d_2): p1_2 {
            // A blank name fails with IllegalArgumentException before any collision check runs.
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            // Rejects the name if, ignoring case, it equals the name derived from any key's simple
            // name, either bare or with a "kotlin." prefix; if the derived name is X, both "x" and
            // "Kotlin.X" are rejected.
            for (type in q1_2.a.keys) {
                // simpleName!! throws NullPointerException for a key type that has no simple name.
                val serialName2 = q1_2.a(type.simpleName!!)
                require(
                    !serialName.equals(
                        "kotlin.$serialName2",
                        ignoreCase = true
                    ) && !serialName.equals(serialName2, ignoreCase = true)
                ) {
                    """
                    The name of serial descriptor should uniquely identify associated serializer.
                    For serial name $serialName there already exist ${q1_2.a(serialName2)}Serializer.
                    Please refer to SerialDescriptor documentation for additional information.
                    """.trimIndent()
                }
            }
            return p1_2(serialName, kind)
        }

        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            vararg typeParameters: i50.e_2,
            builder: i50.a_2.() -> Unit
        ): i50.f_2 {
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            val sdBuilder = i50.a_2(serialName)
            // The builder lambda must run before the descriptor is created, because the count
            // passed on is read from sdBuilder.b afterwards.
            sdBuilder.builder()
            // Always uses the kind i50.k_2.a_2.a, which is the same kind that
            // buildSerialDescriptor refuses.
            return i50.f_2(serialName, i50.k_2.a_2.a, sdBuilder.b.size, typeParameters.toList(), sdBuilder)
        }

        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: i50.j_2,
            vararg typeParameters: i50.e_2,
            builder: i50.a_2.() -> Unit
        ): i50.f_2 {
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            // Passing the kind that buildDescriptor hard-codes fails here with
            // IllegalArgumentException.
            require(kind != i50.k_2.a_2.a) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val sdBuilder = i50.a_2(serialName)
            sdBuilder.builder()
            return i50.f_2(serialName, kind, sdBuilder.b.size, typeParameters.toList(), sdBuilder)
        }

        /**
         * Scales the alpha of [color] by [alpha] / 255.
         */
        @JvmStatic
        fun blendAlpha(color: Int, alpha: Int): Int {
            // Uses integer math: a source alpha of 200 with alpha 128 gives 200 * 128 / 255 = 100,
            // so alpha 255 keeps the color's alpha and 0 makes it fully transparent.
            return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
        }

        @JvmStatic
        @Throws(NoSuchMethodException::class)
        fun findMethod(clazz: Class<*>, name: String, vararg args: Any?): Method {
            var method: Method? = null
            try {
                // Null arguments are dropped, so the class list is shorter than args whenever any
                // argument is null.
                val arCls = args.mapNotNull { it?.javaClass }

                // Adds one int type per started group of ten arguments, with a minimum of one: 0
                // args give 1, 10 give 1 and 11 give 2. These ints follow the Composer type in the
                // signature that is searched for.
                val composerCls = (0 until (if (args.isEmpty()) 1 else ceil(args.size / 10.0).toInt())).map { Int::class.javaPrimitiveType!! }
                method = findDeclaredMethod(
                    clazz,
                    name,
                    *arCls.toTypedArray(),
                    Composer::class.java,
                    *composerCls.toTypedArray()
                )
            } catch (e: ReflectiveOperationException) {
                // If the exact-signature lookup throws, the first declared method whose name
                // matches is taken, whatever its parameter types.
                try {
                    method = clazz.declaredMethods.find { it.name == name || it.name.startsWith("$name-") }
                } catch (e: ReflectiveOperationException) {
                }
            }
            // Only a null result from both attempts reaches this NoSuchMethodException.
            return method ?: throw NoSuchMethodException("${clazz.name}.$name")
        }

        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            // Walks from the fragment up through its parents, and the nearest match wins.
            var currentFragment: Fragment? = fragment
            while (currentFragment != null) {
                // The fragment itself is checked before its manager's primary navigation fragment,
                // so a NavHostFragment always returns its own controller.
                if (currentFragment is NavHostFragment) {
                    return currentFragment.navController
                }

                val primaryNavigationFragment = currentFragment.parentFragmentManager.primaryNavigationFragment
                if (primaryNavigationFragment is NavHostFragment) {
                    return primaryNavigationFragment.navController
                }
                currentFragment = currentFragment.parentFragment
            }

            // Reached only when no ancestor matched. It falls back to the fragment's view, or, for
            // a DialogFragment without one, the dialog window's decor view, and lets Navigation
            // search from there.
            val view = fragment.view ?: (fragment as? DialogFragment)?.dialog?.window?.decorView

            if (view != null) {
                return Navigation.findNavController(view)
            }

            // Reached when no ancestor matched and neither view exists.
            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }

        @JvmStatic
        fun resolveViewColorAttr(attr: Int, view: View): Int {
            val context = view.context
            val value = ij.b_2.c(view.context, view.javaClass.canonicalName, attr)
            // A non-zero resourceId is resolved with ContextCompat.getColor against the view's
            // context; otherwise the data field is returned as the color itself.
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId)
            }
            return value.data
        }

        @JvmStatic
        fun resolveColorAttr(context: Context, attr: Int, defaultColor: Int): Int {
            val value = ij.b_2.a(attr, context)
            // A null lookup result yields defaultColor.
            if (value == null) {
                return defaultColor
            }
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId)
            }
            return value.data
        }

        @JvmStatic
        @Throws(NoSuchMethodException::class)
        fun findDeclaredMethod(clazz: Class<*>, name: String, vararg cs: Class<*>): Method {
            // Works on a copy of the requested classes.
            val parameterClasses = Arrays.copyOf(cs, cs.size)
            return clazz.declaredMethods.find {
                // A candidate must match the name, or start with the name plus a hyphen, and have
                // the same parameter count. Each requested class must also pass isAssignableFrom
                // at the same position. Because of that test, an int parameter only matches the
                // int primitive class passed explicitly, as findMethod does for its trailing ints.
                if (name == it.name || it.name.startsWith("$name-")) {
                    val parameterTypes = it.parameterTypes
                    if (parameterTypes.size == parameterClasses.size) {
                        for (k in parameterTypes.indices) {
                            if (!parameterTypes[k].isAssignableFrom(parameterClasses[k])) {
                                return@find false
                            }
                        }
                        return@find true
                    }
                }
                return@find false
            } ?: throw NoSuchMethodException("$name not found")
        }

        @JvmStatic
        fun invokeComposablePreview(className: String, methodName: String, composer: Composer, vararg args: Any?) {
            try {
                // An unknown class name throws ClassNotFoundException, a
                // ReflectiveOperationException, which the catch below logs and rethrows.
                val clazz = Class.forName(className)
                val method = findMethod(clazz, methodName, *args)
                // Made accessible so that non-public methods can also be invoked.
                method.setAccessible(true)
                if (Modifier.isStatic(method.modifiers)) {
                    invokeComposable(method, null, composer, *args)
                } else {
                    // A non-static method needs a public no-argument constructor, since
                    // getConstructor() finds only public constructors; a fresh instance is created
                    // on every call.
                    invokeComposable(method, clazz.getConstructor().newInstance(), composer, *args)
                }
            } catch (e: ReflectiveOperationException) {
                // The exception is not attached to the log entry; it is rethrown unchanged to the
                // caller.
                Log.w("PreviewLogger", "Failed to invoke Composable Method '$className.$methodName'", null)
                throw e
            }
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun invokeComposable(method: Method, obj: Any?, composer: Composer?, vararg args: Any?) {
            val parameterTypes = method.parameterTypes
            var composerIndex = -1
            // Searches from the end so the last Composer parameter is used; if there is none,
            // composerIndex stays -1.
            for (i in parameterTypes.indices.reversed()) {
                if (parameterTypes[i] == Composer::class.java) {
                    composerIndex = i
                    break
                }
            }
            // The composer is followed by one "changed" int per ten parameters, then by the "default" bitmask ints
            val changedParamCount =
                if (composerIndex == 0) 1 else ceil((composerIndex + (if (obj == null) 0 else 1)) / 10.0).toInt()
            // Example: with composerIndex 3 and a static method, there is ceil(3 / 10.0) = 1
            // changed int, so the changed slots start at 4 and the default slots at 5. A non-null
            // obj counts as one more parameter in that division.
            val changedStartIndex = composerIndex + 1
            val defaultStartIndex = changedParamCount + changedStartIndex
            val parameterCount = method.parameterTypes.size
            // Requires that either nothing follows the changed ints or exactly ceil(composerIndex
            // / 31.0) default ints do. For composerIndex 3 that means 5 or 6 parameters in total;
            // any other count throws IllegalStateException.
            check(
                (if (parameterCount != defaultStartIndex) ceil(composerIndex / 31.0).toInt() else 0) +
                        defaultStartIndex == parameterCount
            )
            method.invoke(obj, *Array<Any?>(parameterCount) { i ->
                when (i) {
                    in 0 until composerIndex -> {
                        // Positions before the composer take the caller's args in order. Missing
                        // trailing ones get the zero value for a primitive parameter type and null
                        // otherwise.
                        args.getOrElse(i) {
                            when (method.parameterTypes[i].name) {
                                "byte" -> 0.toByte()
                                "short" -> 0.toShort()
                                "int" -> 0
                                "long" -> 0L
                                "float" -> 0f
                                "double" -> 0.0
                                "boolean" -> false
                                "char" -> '\u0000'
                                else -> null
                            }
                        }
                    }

                    composerIndex -> {
                        composer
                    }

                    in changedStartIndex until defaultStartIndex -> {
                        // Every changed int is passed as 0.
                        0
                    }

                    in defaultStartIndex until parameterCount -> {
                        // Every default bitmask int receives this same fixed value.
                        2097151
                    }

                    else -> throw IllegalStateException("Unexpected index")
                }
            })
        }

        /**
         * Returns true if the given [Uri] is a MediaStore uri
         */
        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            // A null uri returns false without reading its scheme or authority.
            return uri != null &&
                    ContentResolver.SCHEME_CONTENT == uri.scheme &&
                    MediaStore.AUTHORITY == uri.authority
        }

        @JvmStatic
        fun blendColorWithAlpha(backgroundColor: Int, overlayAlpha: Float, overlayColor: Int): Int {
            // The overlay's own alpha is scaled by overlayAlpha and rounded, for example 255 * 0.5
            // = 127.5 rounds to 128. The result is then composited over backgroundColor.
            return ColorUtils.compositeColors(
                    ColorUtils.setAlphaComponent(
                            overlayColor,
                            Math.round(Color.alpha(overlayColor) * overlayAlpha)
                    ),
                    backgroundColor
            )
        }

        @JvmStatic
        fun toLocalReferralStatus(referralStatus: ReferralStatus): LocalReferralStatus? {
            // The known statuses map one to one.
            return when (referralStatus) {
                ReferralStatus.CREATED -> {
                    LocalReferralStatus.CREATED
                }
                ReferralStatus.ACCEPTED -> {
                    LocalReferralStatus.ACCEPTED
                }
                ReferralStatus.COMPLETED -> {
                    LocalReferralStatus.COMPLETED
                }
                ReferralStatus.UNKNOWN__ -> {
                    // UNKNOWN__ is not thrown. The exception is passed to a8.a_2.m0 and null is
                    // returned, so callers must handle a null status.
                    a8.a_2.m0(ReferralStatusParsingException("cannot get enum from object $referralStatus"))
                    null
                }
            }
        }

        @JvmStatic
        fun BigInteger.toHexString(): String {
            // Gives lower-case hex digits without a prefix and a leading minus for negatives: 255
            // gives "ff" and -255 gives "-ff".
            return toString(16)
        }

        /**
         * Returns true if the color is non-zero and its luminance is above 0.5.
         */
        @JvmStatic
        fun hasVisibleAlpha(color: Int): Boolean {
            return color != 0 && ColorUtils.calculateLuminance(color) > 0.5
        }

        @JvmStatic
        fun checkArgument(argument: Boolean) {
            if (!argument) {
                // Thrown without a message.
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun safeEquals(a: Any?, b: Any?): Boolean {
            // True when both are null or the same reference; otherwise equals decides, and a null
            // a gives false.
            return a === b || a != null && a == b
        }

        @JvmStatic
        fun addSuppressedSafely(exception: Throwable, suppressed: Throwable) {
            try {
                // Looked up and invoked by reflection. Any exception, including one raised by the
                // call itself, is swallowed, so the suppressed throwable may not be attached, with
                // no signal to the caller.
                Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java).invoke(exception, suppressed)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun a(event: Any?): Any? {
        // An unchecked downcast: an event of any other type throws ClassCastException.
        return event as id.a_2
    }

    override fun d(): Any? {
        return ua_2.b.a.d().e()
    }

    @Throws(IOException::class)
    override fun o(writer: h9.e_2, customScalarAdapters: y_2, value: Any?) {
        // Throws ClassCastException if value is not a CounterpartyFilter.
        val counterpartyFilter = value as CounterpartyFilter
        // Each field name goes to j0 before its value, type first and then id; the type is written
        // as its value string.
        writer.j0("type")
        val type = counterpartyFilter.type
        writer.D0(type.value)
        writer.j0("id")

        // The id is handed to d9.c_2.a with the same writer and adapters.
        d9.c_2.a.o(writer, customScalarAdapters, counterpartyFilter.id)
    }

    override fun p(reader: h9.d_2, customScalarAdapters: y_2): Any? {
        // Reading is always refused; this adapter only writes the input.
        throw java.lang.IllegalArgumentException("Input type used in output position")
    }

    override fun b(): Long {
        // Wall-clock time in milliseconds, which can jump when the system clock is changed.
        return System.currentTimeMillis()
    }

    override fun c(): Long {
        // Milliseconds since boot, counting deep sleep and unaffected by wall-clock changes.
        return SystemClock.elapsedRealtime()
    }

    override fun e(event: id.a_2): id.a_2 {
        // Returns the event unchanged.
        return event
    }

    override fun f(): Any {
        // Returns a new empty deque on every call, so no two callers share one.
        return ArrayDeque<Any?>()
    }
}
