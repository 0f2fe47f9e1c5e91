/*
 * Groups unrelated helpers behind one class with no instance fields: stub overrides that return
 * null or a fresh TreeSet, and a serializer that writes a ConfirmIdentityInput as named fields
 * with a nested list of faces and refuses to read one back. The companion object holds two
 * separate instances and two attribute-id arrays. It also has bitmap creation that branches on API
 * level, rectangle scaling and centering, and float-double conversion through decimal text. Its
 * type-descriptor helpers substitute upper bounds and collect override results into an ordered
 * set.
 */
package app.graphql.adapters

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics

import com.google.android.gms.internal.measurement.fa_2
import com.ixrerex.nv.R

import app.graphql.adapters.m1_2
import app.graphql.adapters.o1_2

import errors.AdapterErrors
import app.graphql.adapter2.FaceUploadInputAdapter
import app.api.inputs.ConfirmIdentityInput

import java.io.File
import java.io.IOException
import java.util.AbstractCollection
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.TreeSet

import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

class ImageUtils : m1_2, mb.m_2, d9.a_2, sm.o_2, v50.t_2 {

    override fun b(): File? = null

    override fun c(i: Int): File? = null

    /**
     * Returns a new empty TreeSet on every call, so callers never share one set.
     */
    override fun f(): Any = TreeSet<Any>()

    override fun g(set: Set<*>?): File? = null

    override fun d(): Any? {
        o1_2.a
        return fa_2.b.a.d().a()
    }

    /**
     * Writes the four input fields under their names; a value that is not a ConfirmIdentityInput
     * makes the cast throw ClassCastException.
     */
    @Throws(IOException::class)
    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: Any?
    ) {
        value as ConfirmIdentityInput
        writer.j0("scanReference")
        d9.c_2.a.o(writer, customScalarAdapters, value.scanReference)
        writer.j0("frontScanFilename")
        d9.c_2.a.o(writer, customScalarAdapters, value.frontScanFilename)
        writer.j0("backScanFilename")
        d9.c_2.a.o(writer, customScalarAdapters, value.backScanFilename)
        writer.j0("faces")

        // i() and g() bracket the whole faces list while f() and k() bracket each face, so an
        // empty list still writes the outer pair with nothing between; the calls must stay in this
        // order.
        writer.i()
        for (item in value.faces) {
            writer.f()
            FaceUploadInputAdapter.ADAPTER.o(writer, customScalarAdapters, item)
            writer.k()
        }
        writer.g()
    }

    /**
     * Reading is never supported: every call throws the error built by AdapterErrors, because this
     * type is only written.
     */
    override fun p(
        reader: h9.d_2,
        customScalarAdapters: d9.y_2,
    ): Any? = throw AdapterErrors.createReadError(
        reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position"
    )

    companion object {
        @JvmField
        val INSTANCE = ImageUtils()

        // Entry order fixes each attribute's index in the array; platform attributes come first,
        // then app attributes.
        @JvmField
        val RECYCLER_VIEW_ATTRS = intArrayOf(
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable,
            R.attr.layoutManager,
            R.attr.reverseLayout,
            R.attr.spanCount,
            R.attr.stackFromEnd
        )

        // A second instance, not the same object as INSTANCE.
        @JvmField
        val SHARED = ImageUtils()

        @JvmField
        val CROP_ATTRS = intArrayOf(
            com.solsario.app.R.attr.cornerShape, com.solsario.app.R.attr.cropAspectRatioX,
            com.solsario.app.R.attr.cropAspectRatioY, com.solsario.app.R.attr.cropAutoZoomEnabled,
            com.solsario.app.R.attr.cropBackgroundColor, com.solsario.app.R.attr.cropBorderCornerColor,
            com.solsario.app.R.attr.cropBorderCornerLength, com.solsario.app.R.attr.cropBorderCornerOffset,
            com.solsario.app.R.attr.cropBorderCornerThickness, com.solsario.app.R.attr.cropBorderLineColor,
            com.solsario.app.R.attr.cropBorderLineThickness, com.solsario.app.R.attr.cropCenterMoveEnabled,
            com.solsario.app.R.attr.cropCornerCircleFillColor, com.solsario.app.R.attr.cropCornerRadius,
            com.solsario.app.R.attr.cropFixAspectRatio, com.solsario.app.R.attr.cropFlipHorizontally,
            com.solsario.app.R.attr.cropFlipVertically, com.solsario.app.R.attr.cropGuidelines,
            com.solsario.app.R.attr.cropGuidelinesColor, com.solsario.app.R.attr.cropGuidelinesThickness,
            com.solsario.app.R.attr.cropInitialCropWindowPaddingRatio, com.solsario.app.R.attr.cropMaxCropResultHeightPX,
            com.solsario.app.R.attr.cropMaxCropResultWidthPX, com.solsario.app.R.attr.cropMaxZoom,
            com.solsario.app.R.attr.cropMinCropResultHeightPX, com.solsario.app.R.attr.cropMinCropResultWidthPX,
            com.solsario.app.R.attr.cropMinCropWindowHeight, com.solsario.app.R.attr.cropMinCropWindowWidth,
            com.solsario.app.R.attr.cropMultiTouchEnabled, com.solsario.app.R.attr.cropSaveBitmapToInstanceState,
            com.solsario.app.R.attr.cropScaleType, com.solsario.app.R.attr.cropShape,
            com.solsario.app.R.attr.cropShowCropOverlay, com.solsario.app.R.attr.cropShowLabel,
            com.solsario.app.R.attr.cropShowProgressBar, com.solsario.app.R.attr.cropSnapRadius,
            com.solsario.app.R.attr.cropTouchRadius, com.solsario.app.R.attr.cropperLabelText,
            com.solsario.app.R.attr.cropperLabelTextColor, com.solsario.app.R.attr.cropperLabelTextSize
        )

        // On API 26 and above the raw config int, hasAlpha and colorSpace go to p2.n_2.c; below 26
        // the int is converted by p2.e_2.b for Bitmap.createBitmap, colorSpace is not used and
        // alpha is set on the created bitmap. Either bitmap is wrapped in p2.d_2.
        @JvmStatic
        fun createBitmap(
            width: Int,
            height: Int,
            bitmapConfig: Int = 0,
            hasAlpha: Boolean = true,
            colorSpace: q2.n_2 = q2.f_2.c
        ): p2.d_2 {
            val config = p2.e_2.b(bitmapConfig)
            val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= 26) {
                p2.n_2.c(width, height, bitmapConfig, hasAlpha, colorSpace)
            } else {
                Bitmap.createBitmap(null as DisplayMetrics?, width, height, config).apply {
                    setHasAlpha(hasAlpha)
                }
            }
            return p2.d_2(bitmap)
        }

        // Appends before testing i2 == i, so the list gets i + 1 nulls: i = 0 gives one null, i =
        // 2 gives three. A negative i makes the ArrayList constructor throw
        // IllegalArgumentException before the loop guard is reached.
        @JvmStatic
        fun createNullList(i: Int): ArrayList<Any?> {
            val list: ArrayList<Any?> = ArrayList(i)
            if (i >= 0) {
                var i2 = 0
                while (true) {
                    var i3 = i2 + 1
                    list.add(null)
                    if (i2 == i) {
                        break
                    }
                    i2 = i3
                }
            }
            return list
        }

        // Builds a substitutor from the type parameters, substitutes the element x10.x_2.m1 picks
        // from actualTypeArguments in OUT variance, and returns defaults.p() when substitution
        // yields null.
        @JvmStatic
        fun substituteUpperBound(
            typeParameters: ArrayList<p40.c1_2>,
            actualTypeArguments: List<p40.e0_2>,
            defaults: w20.k_2
        ): p40.e0_2 {
            return TypeSubstitutor.e(p40.t0_2(typeParameters))
                .k(x10.x_2.m1(actualTypeArguments) as p40.e0_2, p40.s1_2.OUT_VARIANCE) ?: defaults.p()
        }

        // Maps rect from src into dest by scaling about the two centers with the smaller axis
        // ratio, so proportions are kept and a rect inside src stays inside dest. Example: src
        // 200x100 and dest 100x100 give scale min(0.5, 1.0) = 0.5, and rect (50,25,150,75) becomes
        // left 50+(50-100)*0.5 = 25, top 50+(25-50)*0.5 = 37.5 truncated to 37, right 75, bottom
        // 62.
        @JvmStatic
        fun scaleRect(rect: Rect?, src: Rect, dest: Rect): Rect? {
            rect ?: return null
            val scaleFactor = min(
                1f * dest.width() / src.width(),
                1f * dest.height() / src.height()
            )
            val srcHalfWidth: Int = src.width() / 2
            val srcHalfHeight: Int = src.height() / 2

            val destHalfWidth: Int = dest.width() / 2
            val destHalfHeight: Int = dest.height() / 2

            val left = destHalfWidth + (rect.left - srcHalfWidth) * scaleFactor
            val right = destHalfWidth + (rect.right - srcHalfWidth) * scaleFactor
            val top = destHalfHeight + (rect.top - srcHalfHeight) * scaleFactor
            val bot = destHalfHeight + (rect.bottom - srcHalfHeight) * scaleFactor

            return Rect(left.toInt(), top.toInt(), right.toInt(), bot.toInt())
        }

        // Packs center x, center y and width into a three-element vector; height is left out.
        @JvmStatic
        fun Rect.toCenterVector(): cg.g_2 {
            return cg.g_2(doubleArrayOf(exactCenterX().toDouble(), exactCenterY().toDouble(), width().toDouble()))
        }

        /**
         * Returns null unless the class has exactly one entry in l() and one of its h() items has this name.
         */
        @JvmStatic
        fun getAnnotationParameterByName(name: y30.f_2, annotationClass: z20.e_2): z20.a1_2? {
            val singleSuperClass = annotationClass.l().singleOrNull() ?: return null

            return singleSuperClass.h().find { it.name == name }
        }

        // result goes to the j30.a_2 callback together with errorReporter and isStatic; whatever
        // is added to it during overridingUtil.h is returned in insertion order.
        @JvmStatic
        fun resolveOverrides(
            name: y30.f_2,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: Collection<*>?,
            classDescriptor: z20.e_2,
            errorReporter: l40.u_2,
            overridingUtil: b40.n_2,
            isStatic: Boolean
        ): LinkedHashSet<Any?> {
            val result: LinkedHashSet<Any?> = LinkedHashSet()
            overridingUtil.h(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                j30.a_2(errorReporter, result, isStatic)
            )
            return result
        }

        // Same as resolveOverrides with isStatic false.
        @JvmStatic
        fun resolveOverridesForNonStaticMembers(
            name: y30.f_2,
            membersFromSupertypes: AbstractCollection<*>,
            membersFromCurrent: Collection<*>?,
            classDescriptor: z20.e_2,
            errorReporter: l40.u_2,
            overridingUtil: b40.n_2
        ): LinkedHashSet<Any?> =
            resolveOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                false
            )

        // Same as resolveOverrides with isStatic true.
        @JvmStatic
        fun resolveOverridesForStaticMembers(
            name: y30.f_2,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: k30.c_2,
            errorReporter: l40.u_2,
            overridingUtil: b40.n_2
        ): LinkedHashSet<Any?> =
            resolveOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                true
            )

        // Takes the type-parameter list from the declaration that b_6() returns: k().parameters
        // for z20.h_2 and typeParameters for z20.u_2, each mapped through k(). It then substitutes
        // this parameter's upperBounds, with f40.b_2.e(this) as the fallback. Any other containing
        // declaration throws IllegalArgumentException.
        @JvmStatic
        fun z20.w0_2.createStarProjection(): p40.e0_2 =
            when (val containingDeclaration = b_6()) {
                is z20.h_2 -> {
                    val typeArguments = containingDeclaration.k().parameters.map { it.k() }
                    substituteUpperBound(
                        typeArguments as ArrayList<p40.c1_2>,
                        upperBounds,
                        f40.b_2.e(this@createStarProjection)
                    )
                }

                is z20.u_2 -> {
                    val typeArguments = containingDeclaration.typeParameters.map { it.k() }
                    substituteUpperBound(
                        typeArguments as ArrayList<p40.c1_2>,
                        upperBounds,
                        f40.b_2.e(this@createStarProjection)
                    )
                }

                else -> {
                    throw IllegalArgumentException(
                        "Unsupported descriptor type to build star projection type based on type parameters of it"
                    )
                }
            }

        // Going through the decimal string keeps the short form: 0.1f becomes 0.1, while direct
        // widening gives 0.10000000149011612.
        @JvmStatic
        fun floatToDouble(f: Float): Double = java.lang.Double.parseDouble(f.toString())

        // Parsing the decimal text rounds to the nearest float, so 0.1 gives 0.1f; values beyond
        // float range become Infinity.
        @JvmStatic
        fun doubleToFloat(f: Double): Float = java.lang.Float.parseFloat(f.toString())

        // centerX and centerY are integer midpoints, so Rect(0,0,5,5) gives Point(2,2), where
        // exactCenterX would give 2.5.
        @JvmStatic
        fun getCenterPoint(rect: Rect) = Point(rect.centerX(), rect.centerY())
    }
}
