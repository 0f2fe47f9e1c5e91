/*
 * Groups stateless helpers in one object, with @JvmStatic so Java callers can reach them as static
 * methods: SHA-256 hex hashing, digit masking, string and list utilities, colour packing and
 * blending, class and serial-descriptor lookup, Compose resource lookups and serializer factories.
 * The colour helpers share one 64-bit ColorValue layout. packColor writes it and toArgb,
 * colorFromArgb and colorFromArgbLong read or build it: sRGB colours hold 8-bit ARGB in the upper
 * 32 bits, and other spaces hold three half floats, a 10-bit alpha and a 6-bit space id. The only
 * shared state is the read-only attribute id arrays.
 */
package app.util

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.AnyRes
import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.extensions.resolveColor
import app.paymentcards.models.PhysicalCard
import builtins.EnumValuesSerializer
import builtins.KeyValueMapSerializer
import builtins.NullableWrapperSerializer
import colorspace.ColorGamut
import colorspace.ColorGamuts
import colorspace.ColorModelKind
import colorspace.RgbGamut
import colorspace.connect
import com.google.android.gms.internal.measurement.k9_2
import com.ixrerex.nv.R as IxrerexR
import com.solsario.app.R
import com.solsario.app.features.authentication.models.AuthenticationToken
import crash.CrashReporter
import declarations.ClassNode
import declarations.ClassifierNode
import declarations.DeclarationNode
import declarations.ModuleNode
import declarations.PackageNode
import descriptors.CollectionKind
import descriptors.Descriptor
import descriptors.Kind
import descriptors.PolymorphismKind
import descriptors.ScalarKind
import filter.ElementFilter
import flags.FlagRegistry
import flags.ValueSupplier
import format.Format
import graphics.ColorValue
import graphics.HalfFloat
import layout.EdgeInsets
import lookup.LookupSource
import modules.TypeModule
import modules.capturedClass
import modules.keyKindError
import naming.QualifiedName
import numeric.lerp
import platform.AppPlatform
import serializers.Serializer
import java.security.MessageDigest
import java.util.AbstractCollection
import java.util.Locale
import java.util.NoSuchElementException
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min

/**
 * Also acts as a ValueSupplier through the get() override at the end.
 */
object AppUtils : ValueSupplier {
    @JvmStatic
    fun sha256Hex(input: String): String {
        // A fresh MessageDigest is taken on each call, so concurrent callers never share digest
        // state.
        val digest = MessageDigest.getInstance("SHA-256")
        digest.reset()
        // toByteArray() with no charset encodes as UTF-8 in Kotlin.
        val input1 = input.toByteArray()
        val resultByteArray = digest.digest(input1)
        val sb = StringBuffer()
        for (item in resultByteArray) {
            // Adding 0x100 and dropping the first character keeps a leading zero, so each byte
            // yields exactly two hex digits: 0x0a becomes 266, "10a", then "0a".
            sb.append((item.toInt().and(0xff) + 0x100).toString(16).substring(1))
        }
        return sb.toString()
    }

    @JvmStatic
    fun addSuppressedSafe(code: Throwable, other: Throwable) {
        try {
            // addSuppressed is looked up and invoked by reflection. Any exception from the lookup
            // or the call is swallowed, so this never throws.
            val function = Throwable::class.java.getDeclaredMethod(
                "addSuppressed",
                Throwable::class.java
            )
            function.invoke(code, other)
        } catch (e: Exception) {
            // Ignored when suppression cannot be added.
        }
    }

    @JvmStatic
    fun getCrashlytics(): CrashReporter {
        // Throws NullPointerException instead of returning null when the platform has no
        // CrashReporter registered.
        val component = AppPlatform.getInstance().get(CrashReporter::class.java) ?:
            throw NullPointerException(
                "FirebaseCrashlytics component is not present."
            )
        return component
    }

    @JvmStatic
    fun applyMask(text: String, mask: String): String {
        var text = text
        val myDigit = mask.length
        // Strips every non-digit first, so "12-34 ab" is treated as "1234".
        text = Pattern.compile("[^\\d]").matcher(text).replaceAll("")
        // Caps the digits at the mask's total length, literals included, not at the count of '#'
        // slots.
        if (myDigit < text.length)
            text = text.substring(0, myDigit)
        val maskedText = StringBuilder()
        var blockCont = 0
        for (blockNum in 0 until text.length) {
            // blockCont counts the mask literals written so far, which shifts each digit's mask
            // position forward. With mask "##-##" and digits "1234", digit 2 sits at mask index 2
            // ('-'), so "-3" is written and digit 3 lands on index 4, giving "12-34".
            val inputCont = blockNum + blockCont
            if (inputCont >= mask.length)
                break
            val maskChar = mask[inputCont]
            val inputChar = text[blockNum]
            if (maskChar == '#')
                maskedText.append(inputChar)
            else {
                blockCont++
                maskedText.append(maskChar)
                // When a literal is written, the current digit is written right after it without
                // checking the next mask character.
                if (Character.isDigit(inputChar))
                    maskedText.append(inputChar)
            }
        }
        return maskedText.toString()
    }

    @JvmStatic
    fun String?.ifEmptyOrElse(block: () -> String): String {
        // block runs only for null or empty strings, so a blank string such as " " is returned
        // unchanged.
        return if (isNullOrEmpty()) block() else this
    }

    @JvmStatic
    fun String.capitalize(): String {
        // Lowercases everything before title-casing the first character, so "hELLO" becomes
        // "Hello".
        var text1 = lowercase()
        if (text1.isNotEmpty())
            text1 = text1[0].titlecase(Locale.getDefault()) + text1.substring(1)
        return text1
    }

    @JvmStatic
    fun String.appendPath(suffix: String) : String {
        var pathS = this
        // An empty suffix returns the receiver unchanged. A suffix starting with '/' is joined as
        // is, and any other suffix gets a '/' inserted: "a" with "b" and "a" with "/b" both give
        // "a/b".
        if (suffix.isNotEmpty()) {
            pathS = if (suffix.startsWith("/")) {
                this + suffix
            } else {
                "$this/$suffix"
            }
        }
        return pathS
    }

    @JvmStatic
    fun <T> MutableList<T>.removeMatchingInRange(
        predicate: ElementFilter<in T>,
        toIndex: Int, fromIndex: Int
    ) {
        // Walks downward so that each removeAt leaves the indices still to be visited valid.
        // Elements above fromIndex are removed only when the predicate matches.
        for (i in size - 1 downTo fromIndex + 1)
            if (predicate.apply(this[i]))
                removeAt(i)
        // Elements from toIndex up to fromIndex - 1 are removed unconditionally, and the element
        // at fromIndex is always kept. For [a,b,c,d,e] with toIndex 1 and fromIndex 3, e is
        // tested, then c and b are removed. The loop does nothing when toIndex >= fromIndex.
        for (i in fromIndex - 1 downTo toIndex)
            removeAt(i)
    }

    @JvmStatic
    fun <T> Iterable<T>.last(): T {
        when (this) {
            is List<T> -> {
                // Lists are read by index in constant time. Other iterables are walked to the end.
                if (isEmpty()) throw NoSuchElementException()
                return this[size - 1]
            }
            else -> {
                val iterator = iterator()
                // On an empty non-list iterable, next() throws NoSuchElementException, the same as
                // the list branch.
                var last = iterator.next()
                while (iterator.hasNext()) {
                    last = iterator.next()
                }
                return last
            }
        }
    }

    @JvmStatic
    fun firstOrDefault(collection: AbstractCollection<*>, s: String): Any? {
        // Returns the fallback string only when the collection is empty. Otherwise it returns the
        // first element in iteration order, which may itself be null.
        val it = collection.iterator()
        if (!it.hasNext()) {
            return s
        }
        return it.next()
    }

    /**
     * Attribute id arrays mix ids from two R classes. Their order is fixed, so any code that reads
     * attribute values by position relies on it.
     */
    @JvmField
    val baseTextAttrs = intArrayOf(
        R.attr.cursorVisible, R.attr.ellipsize, R.attr.enabled, R.attr.fieldName, R.attr.gravity,
        R.attr.hint, R.attr.inputType, R.attr.isRequired, IxrerexR.attr.maxLines, R.attr.minLines,
        R.attr.previewIconGravity, R.attr.previewIconVisibility, R.attr.scrollHorizontally,
        IxrerexR.attr.singleLine, R.attr.text, R.attr.textColor, R.attr.textSize, R.attr.textStyle
    )
    @JvmField
    val dateInputAttrs = intArrayOf(
        R.attr.cursorVisible, R.attr.datePattern, R.attr.datePickerModes, R.attr.ellipsize,
        R.attr.enabled, R.attr.fieldName, R.attr.formatterMode, R.attr.gravity, R.attr.hint,
        R.attr.inputType, R.attr.isRequired, R.attr.outputPattern, R.attr.scrollHorizontally,
        IxrerexR.attr.singleLine, R.attr.text, R.attr.textColor, R.attr.textSize, R.attr.textStyle
    )
    @JvmField
    val textFieldAttrs = intArrayOf(
        R.attr.enableValidation, IxrerexR.attr.fontFamily, R.attr.imeOptions, R.attr.textAppearance
    )
    @JvmField
    val textInputAttrs = intArrayOf(
        R.attr.cursorVisible, R.attr.ellipsize, R.attr.enabled, R.attr.fieldName, R.attr.gravity,
        R.attr.hint, R.attr.inputType, R.attr.isRequired, IxrerexR.attr.maxLines, R.attr.minLines,
        R.attr.scrollHorizontally, IxrerexR.attr.singleLine, R.attr.text, R.attr.textColor, R.attr.textSize,
        R.attr.textStyle
    )
    @JvmField
    val cardInputAttrs = intArrayOf(
        R.attr.brandIconVisibility, R.attr.cardBrandIconGravity, R.attr.cursorVisible,
        R.attr.ellipsize, R.attr.enabled, R.attr.fieldName, R.attr.gravity, R.attr.hint,
        R.attr.inputType, R.attr.isRequired, IxrerexR.attr.maxLines, R.attr.minLines,
        R.attr.numberDivider, R.attr.outputNumberDivider, R.attr.scrollHorizontally,
        IxrerexR.attr.singleLine, R.attr.text, R.attr.textColor, R.attr.textSize, R.attr.textStyle,
        R.attr.validationRule
    )

    @JvmStatic
    fun blendColors(colorA: ColorValue, colorB: ColorValue): ColorValue {
        // Composites colorA over colorB with the source-over rule, working in colorB's colour
        // space.
        val converted = colorA.convert(colorB.colorSpace)
        val aB : Float = colorB.alpha
        val aA : Float = converted.alpha
        val inverse = 1.0f - aA

        // Result alpha is aB(1 - aA) + aA. For example, aA 0.5 over opaque B gives 1.0, and each
        // channel becomes half A plus half B.
        val a = aB * inverse + aA
        // Zero combined alpha yields zero channels instead of dividing by zero.
        val r = if (a == 0.0f) 0.0f
        else (colorB.red * aB * inverse + converted.red * aA) / a
        val g = if (a == 0.0f) 0.0f
        else (colorB.green * aB * inverse + converted.green * aA) / a
        val b = if (a == 0.0f) 0.0f
        else (colorB.blue * aB * inverse + converted.blue * aA) / a
        return packColor(r, g, b, a, colorB.colorSpace)
    }

    @JvmStatic
    fun lerpColor(start: ColorValue, fraction: Float, stop: ColorValue): ColorValue {
        // Interpolates in the shared interpolation space instead of either input's space. The
        // result is then converted to stop's space, so a fraction of 0 gives start expressed in
        // stop's space.
        val space = ColorGamuts.interpolationSpace
        val startColor = start.convert(space)
        val endColor = stop.convert(space)
        val alpha = lerp(startColor.alpha, endColor.alpha, fraction)
        return packColor(
            lerp(startColor.red, endColor.red, fraction),
            lerp(startColor.green, endColor.green, fraction),
            lerp(startColor.blue, endColor.blue, fraction),
            alpha,
            space
        ).convert(stop.colorSpace)
    }

    @JvmStatic
    fun toArgb(color: ColorValue): Int {
        val colorSpace = color.colorSpace
        if (colorSpace.isSrgb) {
            // sRGB colours already carry ARGB in the upper 32 bits, so a shift is enough.
            return (color.value shr 32).toInt()
        }
        val components = floatArrayOf(color.red, color.green, color.blue, color.alpha)
        // Transforms the components in place through the connector from connect(). Alpha stays at
        // index 3 and is packed into the top byte, and each channel is rounded by adding 0.5
        // before truncation.
        colorSpace.connect().transform(components)
        return ((components[3] * 255.0f + 0.5f).toInt() shl 24) or
                ((components[0] * 255.0f + 0.5f).toInt() shl 16) or
                ((components[1] * 255.0f + 0.5f).toInt() shl 8) or
                (components[2] * 255.0f + 0.5f).toInt()
    }

    @JvmStatic
    fun luminance(color: ColorValue): Float {
        val colorSpace = color.colorSpace
        // Throws IllegalArgumentException for non-RGB spaces, because the EOTF exists only on
        // RgbGamut.
        require(colorSpace.model == ColorModelKind.Rgb) {
            "The specified color must be encoded in an RGB color space. The supplied color space is ${colorSpace.model}"
        }
        val eotf = (colorSpace as RgbGamut).eotf
        val r = eotf.transfer(color.red.toDouble())
        val g = eotf.transfer(color.green.toDouble())
        // Applies the Rec. 709 luminance weights 0.2126, 0.7152 and 0.0722 to the components after
        // the EOTF has linearized them.
        val luminance = (eotf.transfer(color.blue.toDouble()) * 0.0722 + (g * 0.7152 + r * 0.2126)).toFloat()
        // Clamps the result to the range 0 to 1.
        return if (luminance <= 0.0f) 0.0f else if (luminance >= 1.0f) 1.0f else luminance
    }

    @JvmStatic
    fun colorFromArgb(argb: Int): ColorValue = ColorValue(argb.toULong() shl 32)

    @JvmStatic
    fun colorFromArgbLong(argb: Long): ColorValue = ColorValue((argb.toULong() and 0xffffffffUL) shl 32)

    // Converts an unsigned 64-bit value to a double.
    @JvmStatic
    fun unsignedToDouble(value: Long): Double = (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)

    @JvmStatic
    fun getCardBrandIcon(card: PhysicalCard): Int {
        // Matching is exact and case-sensitive. Any other scheme, including "VISA", falls back to
        // the generic card icon.
        return when (card.scheme) {
            "visa" -> R.drawable.ic_visa_card
            "mastercard" -> R.drawable.ic_mastercard_card
            "amex" -> R.drawable.ic_amex_card
            else -> R.drawable.ic_card
        }
    }

    @JvmStatic
    fun getTokenHead(it: AuthenticationToken?) : String {
        val value = it?.value

        return (if (it != null && value != null) {
            // take(5) returns the whole value when it is shorter than 5 characters, and "" is
            // returned for a null token or a null value.
            value.take(5)
        } else {
            null
        }) ?: ""
    }

    @JvmStatic
    fun packColor(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorGamut): ColorValue {
        val r = red
        val g = green
        val b = blue
        val a = alpha

        // Every component is range-checked against the target space before any packing, and alpha
        // must lie in 0 to 1. Otherwise IllegalArgumentException is thrown.
        require(
            r >= colorSpace.getMinValue(0) && r <= colorSpace.getMaxValue(0) &&
                    g >= colorSpace.getMinValue(1) && g <= colorSpace.getMaxValue(1) &&
                    b >= colorSpace.getMinValue(2) && b <= colorSpace.getMaxValue(2) &&
                    a >= 0.0f && a <= 1.0f
        ) {
            "red = $r, green = $g, blue = $b, alpha = $a outside the" +
                    " range for $colorSpace"
        }

        if (colorSpace.isSrgb) {
            // Optimize for sRGB
            val argb = ((a * 255.0f + 0.5f).toInt() shl 24) or
                    ((r * 255.0f + 0.5f).toInt() shl 16) or
                    ((g * 255.0f + 0.5f).toInt() shl 8) or
                    (b * 255.0f + 0.5f).toInt()
            // For sRGB, opaque red (1, 0, 0, 1) packs to 0xFFFF0000 in the upper 32 bits with zero
            // below.
            return ColorValue((argb.toULong() and 0xffffffffUL) shl 32)
        }

        require(colorSpace.model.componentCount == 3) {
            "Color only works with ColorSpaces with 3 components"
        }

        // An id of -1 cannot be stored in the 6-bit id field, so it is refused here.
        require(colorSpace.id != -1) {
            "Unknown color space, please use a color space in ColorSpaces"
        }

        val r16 = HalfFloat.fromFloat(r)
        val g16 = HalfFloat.fromFloat(g)
        val b16 = HalfFloat.fromFloat(b)
        val id = colorSpace.id

        // Layout from high to low bits: red, green and blue as 16-bit half floats at bits 48, 32
        // and 16, alpha scaled to 10 bits at bit 6, then the id in the low 6 bits. Alpha 0.5
        // becomes 0.5 × 1023 + 0.5, truncated to 512.
        return ColorValue(
            ((r16.toLong() and 0xFFFFL).shl(48) or
                    ((g16.toLong() and 0xFFFFL).shl(32)) or
                    ((b16.toLong() and 0xFFFFL).shl(16)) or
                    (((max(0.0f, min(a, 1.0f)) * 1023.0f + 0.5f).toInt() and 0x3FF).toLong() shl 6) or
                    (id.toLong() and 0x3FL)).toULong()
        )
    }

    @JvmStatic
    fun resolveClassDescriptor(
        moduleDescriptor: ModuleNode,
        fqName: QualifiedName,
    ): ClassNode? {
        val location = LookupSource.FROM_BUILTINS

        // The root name has no short name or parent to search, so it resolves to nothing.
        if (fqName.isRoot()) {
            return null
        }
        // First tries the name as a top-level class inside the package named by its parent.
        val topLevel = moduleDescriptor.getPackage(fqName.parent()).memberScope
            .findClassifier(fqName.shortName(), location) as? ClassNode
        if (topLevel != null) {
            return topLevel
        }
        // Otherwise resolves the parent as a class and searches its inner classes. For a.b.C.D
        // this finds C in package a.b, then D inside C, recursing as deep as the nesting goes. A
        // classifier that is not a ClassNode gives null.
        val desc = resolveClassDescriptor(
            moduleDescriptor,
            fqName.parent()
        )?.innerClassesScope?.findClassifier(fqName.shortName(), location) ?: return null

        return desc as? ClassNode
    }

    @JvmStatic
    fun findTopLevelClassifier(declaration: DeclarationNode): ClassifierNode? {
        val container = declaration.container
        var classifier: ClassifierNode? = null
        // Climbs containers until it reaches one whose own container is a PackageNode, and returns
        // that container only if it is a ClassifierNode. A package, or a declaration with no
        // container, gives null.
        if (container != null && declaration !is PackageNode) {
            if (container.container !is PackageNode) {
                classifier = findTopLevelClassifier(container)
            } else if (container is ClassifierNode) {
                classifier = container
            }
        }
        return classifier
    }

    @JvmStatic
    fun resolveDescriptor(
        descriptor: Descriptor, module: TypeModule
    ): Descriptor {
        // Contextual descriptors are replaced by the module's registration for their captured
        // class, repeated until a non-contextual descriptor is reached. If nothing is registered,
        // the contextual descriptor is returned unchanged.
        return if (descriptor.kind == Kind.Contextual) {
            val moduleClass = descriptor.capturedClass()
            val moduleByClass = moduleClass?.let { module.contextualFor(it, emptyList()) }?.descriptor
            moduleByClass?.let { resolveDescriptor(it, module) } ?: descriptor
        } else if (descriptor.isInline) {
            // Inline descriptors are unwrapped to their single element and resolved again.
            resolveDescriptor(descriptor.elementAt(0), module)
        } else {
            descriptor
        }
    }

    // Maps the descriptor's kind to a write mode code.
    @JvmStatic
    fun classifyDescriptor (
        desc: Descriptor,
        context: Format
    ): Int {
        // PolymorphismKind is matched by type first. Sequences give 2, other kinds fall through to
        // 1, and maps depend on their key.
        return when (desc.kind) {
            is PolymorphismKind -> 4
            CollectionKind.Sequence -> 2
            CollectionKind.Mapping -> {
                // Element 0 of a map descriptor is its key, and it is resolved first so that
                // contextual or inline keys are judged by what they stand for.
                val keyDescriptor = resolveDescriptor(desc.elementAt(0), context.module)
                val keyKind = keyDescriptor.kind
                // Scalar or enum keys give 3. Structured keys give the sequence code 2 only when
                // the configuration allows them, and otherwise throw the key-kind error.
                if (keyKind is ScalarKind || keyKind == Kind.Enumerated) {
                    3
                } else if (!context.configuration.allowStructuredMapKeys) {
                    throw keyKindError(keyDescriptor)
                } else {
                    2
                }
            }
            else -> 1
        }
    }

    @JvmStatic
    @Composable
    fun resourceName(@AnyRes resId: Int): String {
        // Reads the resources from the composition's current context, so it only works inside a
        // composable. An unknown id makes getResourceName throw Resources.NotFoundException.
        return LocalContext.current.resources.getResourceName(resId)
    }

    @JvmStatic
    @Composable
    fun pluralStringResource(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String {
        val resources = LocalContext.current.resources
        // The quantity picks the plural form only. It is not passed as a format argument unless
        // the caller repeats it in formatArgs.
        return resources.getQuantityString(id, quantity, *formatArgs)
    }

    @JvmStatic
    fun addInsets(insets: EdgeInsets, other: EdgeInsets): EdgeInsets {
        // Adds the two insets side by side.
        return EdgeInsets.of(
            insets.left + other.left,
            insets.top + other.top,
            insets.right + other.right,
            insets.bottom + other.bottom
        )
    }

    @JvmStatic
    fun <T : Enum<T>> enumSerializer(serialName: String, values: Array<T>): EnumValuesSerializer<T> {
        return EnumValuesSerializer(serialName, values)
    }

    @JvmStatic
    fun <K, V> mapSerializer(keySerializer: Serializer<K>, valueSerializer: Serializer<V>): KeyValueMapSerializer<K, V> {
        return KeyValueMapSerializer(keySerializer, valueSerializer)
    }

    @JvmStatic
    fun <T : Any> makeNullable(serializer: Serializer<T>): Serializer<*> {
        // Wraps the serializer only when its descriptor is not already nullable, so it is never
        // wrapped twice.
        return if (!serializer.descriptor.isNullable) NullableWrapperSerializer(serializer)
        else serializer
    }

    @JvmStatic
    fun ImageView.applyBlackTint() {
        // Resolves the colour with this view as context and applies it as a single-colour tint for
        // every state.
        imageTintList = ColorStateList.valueOf(resolveColor(R.color.black100, this))
    }

    override fun get(): Any {
        // Touches the flag list before reading the value.
        FlagRegistry.flags
        // The fetched value is narrowed with toInt() and returned boxed, because get() is declared
        // to return Any.
        return k9_2.b.d().o().toInt()
    }
}
