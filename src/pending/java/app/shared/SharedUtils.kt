/*
 * Gathers unrelated static helpers in a companion object, alongside one class that implements
 * several interfaces: a notification parser, a write-only serializer for ReferralFlowAccessInput,
 * a card elevation and padding updater, and members that return constants. The only state the
 * helpers share is the appContext/cachedInstantApp pair used by isInstantApp2. The lazy getters
 * store their single instances in static fields of other classes (s0.a_2, s0.d_2, e_2, s0.f_2), so
 * every caller sees the same object. The notification parser needs no call order. It takes each
 * value straight from the map it is given and returns null at the first key or mapping that fails.
 */
package app.shared

import android.content.Context
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import androidx.activity.o_2
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.q4_2
import androidx.compose.ui.platform.v1_2
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import b6.v
import b6.w_2
import c3.s_2
import com.google.android.gms.internal.measurement.k9_2
import app.graphql.y_2
import ui.node.b0_2
import ui.node.e1_2
import app.graphql.adapters.m1_2
import app.api.inputs.ReferralFlowAccessInput
import app.api.inputs.TradeLicenseVerificationStatus
import h1.l_2
import h1.m_2
import h1.o1_2
import h1.p_2
import h1.q1_2
import j1.l0_2
import java.io.IOException
import k2.g_2
import kotlin.math.pow
import kotlinx.coroutines.internal.n_2
import l1.x1
import mappers.VerificationStatusMapper
import notifications.NotificationParser
import notifications.ParsedNotification
import p3.k0_2
import app.notification.NotificationData
import app.executor.e_2
import tradelicense.TradeLicenseStatusNotification
import z1.d_2
import z1.i_2

class SharedUtils : m1_2, gc.b_2, d9.a_2<ReferralFlowAccessInput>, vb.b_2, NotificationParser {

    companion object {

        /**
         * Remembers the application context that cachedInstantApp was computed for. It is compared
         * by identity, so a different context object forces the value to be computed again.
         */
        @JvmField
        var appContext: Context? = null

        @JvmField
        var cachedInstantApp: Boolean? = null

        /**
         * The class holds no instance fields, so these three instances differ only by identity.
         */
        @JvmField
        val primaryInstance = SharedUtils()

        @JvmField
        val secondaryInstance = SharedUtils()

        @JvmField
        val tertiaryInstance = SharedUtils()

        /**
         * Walks a sequence that starts at this receiver and repeatedly applies v.b until it yields
         * null, and stops at the first element whose h equals id. The receiver itself is tested
         * too, so a match on this returns true.
         */
        @JvmStatic
        fun w_2.hasChildWithId(id: Int): Boolean = generateSequence(this, v.b).any { it.h == id }

        /**
         * Throws IllegalStateException with the given message when h is null.
         */
        @JvmStatic
        fun b0_2.requireOwner(): e1_2 = h ?: error("LayoutNode should be attached to an owner")

        @JvmStatic
        fun FloatArray.setFrom(matrix: Matrix) {
            matrix.getValues(this)
            // The source and destination slots overlap in the same array, so each source value is
            // read into a local before anything is overwritten. Writing in place without these
            // locals would copy values that had already been moved.
            val v02 = this[Matrix.MSKEW_Y]
            val v12 = this[Matrix.MSKEW_X]
            val v20 = this[Matrix.MSCALE_Y]
            val v21 = this[Matrix.MTRANS_Y]
            val v30 = this[Matrix.MPERSP_0]
            val v31 = this[Matrix.MPERSP_1]
            val v32 = this[Matrix.MPERSP_2]
            val v03 = this[Matrix.MTRANS_X]
            this[0] = this[Matrix.MSCALE_X]
            this[1] = v02
            this[2] = 0f
            this[3] = v30
            this[4] = v12
            this[5] = v20
            this[6] = 0f
            this[7] = v31
            this[8] = 0f
            this[9] = 0f
            this[10] = 1f
            this[11] = 0f
            this[12] = v03
            this[13] = v21
            this[14] = 0f
            this[15] = v32
        }

        @JvmStatic
        fun String.copyChars(
            destination: CharArray,
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int
        ) {
            // Copies the chars in [startIndex, endIndex) into destination, starting at
            // destinationOffset.
            this.toCharArray(destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun describeMode(mode: Int): String {
            // Any code other than 0, 1 or 2 is not rejected but described, for example 5 gives
            // "Invalid(value=5)".
            return when (mode) {
                0 -> "Blocking"
                1 -> "Optional"
                2 -> "Async"
                else -> "Invalid(value=${mode})"
            }
        }

        /**
         * Rounds half up to one decimal place and formats the result.
         */
        @JvmStatic
        fun Float.formatRounded(): String {
            // Example: 2.36f is scaled to about 23.6, truncated to 23, and the fraction 0.6 rounds
            // it up to 24, so the result is "2.4". For -2.36f, toInt truncates toward zero to -23
            // and the fraction -0.6 is below 0.5, so the result is "-2.3".
            val decimals = 1
            val multiplier = 10f.pow(decimals)
            val scaled = this * multiplier
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier
            return when (decimals) {
                0 -> "${rounded.toInt()}"
                else -> "$rounded"
            }
        }

        /**
         * Bit 2 of [defaultsMask] selects a zero velocity, bits 4 and 8 select
         * [Long.MIN_VALUE] for the two time stamps.
         */
        @JvmStatic
        fun createLayoutInfo(value: Float, velocity: Float, defaultsMask: Int): l_2<Float, m_2> {
            // Example: a mask of 6 gives velocity 0, lastFrameTime Long.MIN_VALUE and finishedTime
            // 0. Any other bits in the mask are ignored.
            val initialVelocity = if ((defaultsMask and 2) != 0) 0f else velocity
            val lastFrameTime = if ((defaultsMask and 4) != 0) Long.MIN_VALUE else 0L
            val finishedTime = if ((defaultsMask and 8) != 0) Long.MIN_VALUE else 0L
            return l_2(q1_2.a_5, value, m_2(initialVelocity), lastFrameTime, finishedTime, false)
        }

        @JvmStatic
        fun applyModifierLayout(modifier: g_2, composer: i_2, changed: Int) {
            composer.s(-72882467)
            val measurePolicy = x1.a_5
            composer.s(-1323940314)
            val density = composer.A(v1_2.e_4) as y3.c_2
            val layoutDirection = composer.A(v1_2.k_3) as y3.l_2
            val viewConfiguration = composer.A(v1_2.o_4) as q4_2
            val constructor = e3.g_2.a_2.b_5
            val skippableUpdate = s_2.b(modifier)
            // Folds the caller's changed flags into a packed int. Bits from it are passed on to
            // skippableUpdate below.
            val packedChanged = (changed shl 3 and 0x70 or 0x180) shl 9 and 0x1c00 or 6
            // When k() is not a d_2, a20.b_2.I() is called before the steps below go on.
            if (composer.k() !is d_2) {
                a20.b_2.I()
            }
            composer.y()
            // Depending on f(), either H is called with the constructor or m() is called. The y()
            // before and the z() after bracket this choice.
            if (composer.f()) {
                composer.H(constructor)
            } else {
                composer.m()
            }
            composer.z()
            // Passes measurePolicy, density and layoutDirection, each with its own e3.g_2.a_2 key,
            // in this fixed order. The view configuration is passed inside the argument to
            // skippableUpdate.
            o_2.x(composer, measurePolicy, e3.g_2.a_2.e_4)
            o_2.x(composer, density, e3.g_2.a_2.d_4)
            o_2.x(composer, layoutDirection, e3.g_2.a_2.f)
            skippableUpdate.invoke(
                androidx.activity.result.d_2.d(composer, viewConfiguration, e3.g_2.a_2.g, composer),
                composer,
                packedChanged shr 3 and 0x70
            )
            // The three s(...) calls in this method are matched by the three G() calls that
            // follow, so adding or removing either kind means changing the other.
            composer.s(2058660585)
            composer.G()
            composer.o()
            composer.G()
            composer.G()
        }

        /**
         * Launches [block] on the main dispatcher in the global scope and wraps the job.
         */
        @JvmStatic
        fun startCoroutine(block: j20.l_2, target: e.g_2): k.a_2 {
            // The block and target go into a k.b_2 with a null third argument. The job that is
            // returned is wrapped so callers get a k.a_2 instead of the raw job.
            val job = b50.f_2.b(b50.a1_2.a, n_2.a, 0, k.b_2(block, target, null), 2)
            return k.a_2(job)
        }

        @JvmStatic
        fun checkIndex(index: Int, list: List<*>) {
            val size = list.size
            // The valid range is 0 until size, so an index equal to size throws, and on an empty
            // list every index throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        /**
         * Shared validation code for sub-range bounds checks.
         */
        @JvmStatic
        fun checkSubRangeBounds(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            // The order check runs first, so (3, 1) fails with IllegalArgumentException even when
            // both indices are in range. toIndex equal to size is allowed as an exclusive end.
            // (-1, 2) passes this check and then fails the next one with
            // IndexOutOfBoundsException.
            require(fromIndex <= toIndex) { "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)." }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        /**
         * Checks that a scrollable component was not measured with an infinite maximum height
         * (vertical) or width (horizontal).
         */
        @JvmStatic
        fun checkScrollConstraints(
            maxScrollPx: Long,
            orientation: l0_2,
        ) {
            // A Vertical orientation checks the value from y3.a_2.g, and any other orientation
            // checks y3.a_2.h. Int.MAX_VALUE marks the unbounded case, and check throws
            // IllegalStateException with the matching message.
            when (orientation) {
                l0_2.Vertical -> check(
                    y3.a_2.g(maxScrollPx) != Int.MAX_VALUE
                ) {
                    "Vertically scrollable component was measured with an infinity maximum height " +
                            "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                            "like LazyColumn and Column(Modifier.verticalScroll()). " +
                            "If you want to add a header before the list of items please add a header as a " +
                            "separate item() before the main items() inside the LazyColumn scope. " +
                            "There are could be other reasons for this to happen: your ComposeView " +
                            "was added into a LinearLayout with some weight, you applied " +
                            "Modifier.wrapContentSize(unbounded = true) or wrote a " +
                            "custom layout. Please try to remove the source of infinite constraints " +
                            "in the hierarchy above the scrolling container."
                }
                else -> check(y3.a_2.h(maxScrollPx) != Int.MAX_VALUE) {
                    "Horizontally scrollable component was measured with an infinity " +
                            "maximum width constraints, which is disallowed. " +
                            "One of the common reasons is nesting layouts like LazyRow and Row(Modifier" +
                            ".horizontalScroll()). " +
                            "If you want to add a header before the list of items please add a header as a " +
                            "separate item() before the main items() inside the LazyRow scope. " +
                            "There are could be other reasons for this to happen: your ComposeView " +
                            "was added into a LinearLayout with some weight, you applied " +
                            "Modifier.wrapContentSize(unbounded = true) or wrote a " +
                            "custom layout. Please try to remove the source of infinite constraints " +
                            "in the hierarchy above the scrolling container."
                }
            }
        }

        /**
         * Returns a copy with the value reset to zero, keeping the velocity and time stamps.
         */
        @JvmStatic
        fun l_2<Float, m_2>.resetFloatValue(): l_2<Float, m_2> {
            // The cast makes this throw ClassCastException if c is not an m_2. Fields a, d, e and
            // f are passed through unchanged.
            val velocity = (c as m_2).a
            return l_2(a, 0f, m_2(velocity), d, e, f)
        }

        @JvmStatic
        fun o1_2.resolveValue(value: Any?): p_2 =
            a20.b_2.O(this.a().invoke(value) as p_2)

        /**
         * Returns the lazily created shared instance.
         */
        @JvmStatic
        fun getDefaultInstance(): s0.a_2 {
            // The unlocked read is the fast path once the instance exists. The second null check
            // inside the lock keeps two threads that both saw null from each creating an instance.
            if (s0.a_2.a != null) {
                return s0.a_2.a
            }
            synchronized(s0.a_2::class.java) {
                if (s0.a_2.a == null) {
                    s0.a_2.a = s0.a_2()
                }
            }
            return s0.a_2.a
        }

        /**
         * Returns a string containing the string representation of each element in this list,
         * or the result of [transform] if given, separated by the given [separator] string.
         */
        @JvmStatic
        fun ArrayList<*>.joinToString(
            separator: CharSequence = ", ",
            prefix: CharSequence = "",
            postfix: CharSequence = "",
            limit: Int = -1,
            truncated: CharSequence = "...",
            transform: k0_2? = null
        ): String {
            val builder = StringBuilder()
            builder.append(prefix)
            var count = 0
            // Example: with limit 2 over [a, b, c], a and b are appended, the third pass adds the
            // separator and then breaks, and the result is "a, b, ...". A negative limit appends
            // every element.
            for (index in 0 until size) {
                val element = get(index)
                count++
                if (count > 1) {
                    builder.append(separator)
                }
                if (limit >= 0 && count > limit) {
                    break
                }
                when {
                    // A transform must return a CharSequence, or the cast throws. Null elements
                    // are appended as the text "null".
                    transform != null -> builder.append(transform.invoke(element) as CharSequence)
                    element == null || element is CharSequence -> builder.append(element as CharSequence?)
                    element is Char -> builder.append(element)
                    else -> builder.append(element.toString())
                }
            }
            if (limit >= 0 && count > limit) {
                builder.append(truncated)
            }
            builder.append(postfix)
            return builder.toString()
        }

        /**
         * Return the minimum dimension of the given bounds.
         *
         * @param bounds The bounds in the form `[left, top, right, bottom]`
         * @return The smallest dimension
         */
        @JvmStatic
        fun minDimension(bounds: IntArray): Int {
            // Example: [10, 20, 110, 70] gives width 100 and height 50, so the result is 50.
            // Bounds with right < left or bottom < top give a negative result.
            return Math.min(bounds[2] - bounds[0], bounds[3] - bounds[1])
        }

        /**
         * Returns the coroutine scope tied to this owner's lifecycle.
         */
        @JvmStatic
        fun androidx.lifecycle.v.getLifecycleScope(): LifecycleCoroutineScopeImpl = z5.a_2.K(lifecycle)

        /**
         * Returns the lazily created shared instance.
         */
        @JvmStatic
        fun getSharedInstanceB(): s0.d_2 {
            if (s0.d_2.b != null) {
                return s0.d_2.b
            }
            synchronized(s0.d_2::class.java) {
                // Same double-checked pattern as getDefaultInstance, with the instance stored in
                // s0.d_2.b.
                if (s0.d_2.b == null) {
                    s0.d_2.b = s0.d_2()
                }
            }
            return s0.d_2.b
        }

        /**
         * Returns the lazily created shared instance.
         */
        @JvmStatic
        fun getSharedInstanceC(): e_2 {
            if (e_2.b != null) {
                return e_2.b
            }
            synchronized(e_2::class.java) {
                // Same double-checked pattern, with the instance stored in e_2.b.
                if (e_2.b == null) {
                    e_2.b = e_2()
                }
            }
            return e_2.b
        }

        /**
         * Returns whether this context belongs to an instant app. The result is cached
         * for as long as the application context stays the same.
         */
        @JvmStatic
        @Synchronized
        fun Context.isInstantApp2(): Boolean {
            val applicationContext = this.applicationContext
            // The cached answer is reused only when both fields are set and the stored context is
            // the very same object. @Synchronized makes concurrent callers take turns on the
            // companion.
            if (appContext != null && cachedInstantApp != null && appContext === applicationContext) {
                return cachedInstantApp!!
            }
            // Cleared before computing, so a failure other than ClassNotFoundException leaves no
            // value from the old context. In that case appContext is also left unchanged, and the
            // next call computes again.
            cachedInstantApp = null
            // When jh.f_2.a() is true, the platform PackageManager answers directly. Otherwise the
            // presence of the instant-apps runtime class on this context's class loader decides
            // the result.
            if (jh.f_2.a()) {
                val pm = applicationContext.packageManager
                cachedInstantApp = pm.isInstantApp
            } else {
                try {
                    val cl = classLoader
                    cl.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    cachedInstantApp = true
                } catch (ex: ClassNotFoundException) {
                    cachedInstantApp = false
                }
            }
            appContext = applicationContext
            return cachedInstantApp!!
        }

        /**
         * Returns the lazily created shared instance bound to the main looper.
         */
        @JvmStatic
        fun getMainExecutor(): s0.b_2 {
            if (s0.f_2.a != null) {
                return s0.f_2.a
            }
            synchronized(s0.f_2::class.java) {
                if (s0.f_2.a == null) {
                    // The single instance wraps a Handler on the main looper, so it is tied to the
                    // main thread whichever thread first calls this.
                    s0.f_2.a = s0.b_2(Handler(Looper.getMainLooper()))
                }
            }
            return s0.f_2.a
        }

        /**
         * Packs the boolean into the low 32 bits and the float's bits into the high 32 bits.
         */
        @JvmStatic
        fun packBoolAndFloat(boolean: Boolean, float: Float): Long {
            // Example: true and 1.0f give 0x3F800000_00000001. Shifting left by 32 drops the
            // sign-extended high bits of negative float bits, so the two halves never overlap.
            val booleanComponent = (if (boolean) 1L else 0L) and 0xffffffffL
            val floatComponent = float.toBits().toLong() shl 32

            return booleanComponent or floatComponent
        }

        /**
         * Bounds the [value][this] to a [min] and [max] range inclusively. If the [value][this]
         * is outside the range, then the nearest extreme ([min] or [max]) will be used.
         *
         * @param min The lower bound of the range
         * @param max The upper bound of the range
         * @return The clamped value
         */
        @JvmStatic
        public fun Int.clampInt(
            min: Int, max: Int
        ): Int = if (this < min) min else if (this > max) max else this
    }

    fun updateElevation(cardViewDelegate: e1.a_2, elevation: Float) {
        // Throws ClassCastException unless the delegate is a CardView.a whose a is an e1.b_2.
        val delegate = cardViewDelegate as CardView.a
        val background = delegate.a as e1.b_2
        val useCompatPadding = delegate.`this$0`.useCompatPadding
        val view = delegate.`this$0`
        val preventCornerOverlap = view.preventCornerOverlap
        // Updates the drawable and calls c(null) and invalidateSelf only when elevation or either
        // view flag has changed, so repeated calls with the same values skip the redraw.
        if (elevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = elevation
            background.f = useCompatPadding
            background.g = preventCornerOverlap
            background.c(null)
            background.invalidateSelf()
        }
        // Without compat padding the content padding is zero. Otherwise it is derived from the
        // drawable's e, which the block above has just set to elevation, and from its a.
        if (!view.useCompatPadding) {
            delegate.a(0, 0, 0, 0)
        } else {
            val drawable = delegate.a as e1.b_2
            val padding = drawable.e
            val radius = drawable.a
            // Only the corner-overlap case adds a term that grows with radius. Without it, padding
            // e of 4.2 gives ceil(4.2) = 5 on the left and right.
            val horizontalPadding = if (view.preventCornerOverlap) {
                ((1.0 - e1.c_2.a) * radius + padding).toFloat()
            } else {
                padding
            }
            val horizontal = Math.ceil(horizontalPadding.toDouble()).toInt()
            // The vertical padding comes from e1.c_2.a and is rounded up to whole pixels like the
            // horizontal one. Left and right, and top and bottom, get the same values.
            val vertical = Math.ceil(e1.c_2.a(padding, radius, view.preventCornerOverlap).toDouble()).toInt()
            delegate.a(horizontal, vertical, horizontal, vertical)
        }
    }

    override fun parse(notificationData: NotificationData): ParsedNotification? {
        val data = notificationData.data
        // Each of the three keys is required, and a missing key yields null rather than an
        // exception.
        val accountId = data["accountId"] ?: return null
        val operationId = data["operationId"] ?: return null
        val rawStatus = data["tradeLicenseVerificationStatus"] ?: return null
        // The raw status must equal a rawValue exactly. Unknown values, and statuses the mapper
        // returns null for, both yield null.
        val status = TradeLicenseVerificationStatus.values().firstOrNull { it.rawValue == rawStatus } ?: return null
        val verificationStatus = VerificationStatusMapper.toVerificationStatus(status) ?: return null
        // The constructor takes operationId first and accountId second, the reverse of the order
        // they are read in.
        return TradeLicenseStatusNotification(operationId, accountId, verificationStatus)
    }

    override fun d(): Any? {
        // Returns k9_2.b.d().H() without touching any state of this instance.
        return k9_2.b.d().H()
    }

    @Throws(IOException::class)
    override fun o(writer: h9.e_2, customScalarAdapters: y_2, value: ReferralFlowAccessInput) {
        // Writes the single field "accountId" by name, then its value through the d9.c_2.a
        // adapter. No other property of the input is written.
        writer.j0("accountId")
        d9.c_2.a.o(writer, customScalarAdapters, value.accountId)
    }

    override fun p(reader: h9.d_2, customScalarAdapters: y_2): ReferralFlowAccessInput {
        // Reading always throws, so this adapter can only serialize.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * These members return fixed values whatever they are given: 0L here, xb.b_2(0) from b(), and
     * 0L from f(). e() ignores its argument.
     */
    override fun a(): Long {
        return 0L
    }

    override fun b(): xb.b_2 {
        return xb.b_2(0)
    }

    override fun e(value: xb.b_2) {}

    override fun f(): Long {
        return 0L
    }

    /**
     * A fixed string, the same for every instance.
     */
    override val type: String
        get() = "TRADE_LICENSE_VERIFICATION_STATUS_UPDATED"

}
