package app.customization;

import app.graphql.adapters.CoroutineScopeKt;

import app.graphql.adapters.GraphqlAdapters;

import haptics.HapticUtils;

import geometry.SizeInPx;

import unit.Density;

import unit.SizeInDp;

import unit.PackedTextUnit;

import unit.TextUnitType;

public final class DimensionConvertersKt {

    /**
     * Convert a {@link SizeInDp} to a {@link SizeInPx} using the given density.
     * An unspecified size stays unspecified.
     */
    public static long pixelSizeToDp(long PixelSize, Density Density) {
        // Scales width and height by density separately, for example a width of 10 at density 2
        // becomes 20.
        long dpSize;
        // The unspecified marker is checked first so it never goes through density scaling.
        if ((PixelSize != SizeInDp.UNSPECIFIED)) {
            dpSize = GraphqlAdapters.DpSize(Density.toPx(SizeInDp.getWidth(PixelSize)), Density.toPx(SizeInDp.getHeight(PixelSize)));
        } else {
            dpSize = SizeInPx.UNSPECIFIED;
        }
        return dpSize;
    }

    /**
     * Convert a {@link SizeInPx} to a {@link SizeInDp} using the given density.
     * An unspecified size stays unspecified.
     */
    public static long toPixelSize(long DpSize, Density Density) {
        long intSize;
        // The unspecified marker is returned unchanged instead of being scaled.
        if ((DpSize != SizeInPx.UNSPECIFIED)) {
            intSize = HapticUtils.dpSizeOf(Density.toDp(SizeInPx.getWidth(DpSize)), Density.toDp(SizeInPx.getHeight(DpSize)));
        } else {
            intSize = SizeInDp.UNSPECIFIED;
        }
        return intSize;
    }

    /**
     * Convert the text unit to a float pixel value that is equivalent using the given density
     *
     * @param Density Density used when converting to pixels
     * @return float represent this value in pixels
     * @throws IllegalStateException if the unit type is not Sp
     */
    public static float spToPx(long TextUnit, Density Density) {
        // 4294967296L is the packed Sp unit type
        if (TextUnitType.areEqual(PackedTextUnit.getType(TextUnit), 4294967296L)) {
            // With font scale 1.5 and density 2, a value of 10 gives 30 pixels.
            float c5 = PackedTextUnit.getValue(TextUnit);
            return (Density.getFontScale() * c5) * Density.getDensity();
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }

    /**
     * Convert a dp value to whole pixels, giving {@link Integer#MAX_VALUE} when the result is infinite.
     */
    public static int dpToIntPixels(float d, Density Density) {
        float density = Density.toPx(d);
        // Both positive and negative infinity give Integer.MAX_VALUE. Finite values are rounded,
        // so 3 at density 2.625 (7.875) becomes 8.
        if (Float.isInfinite(density)) {
            return Integer.MAX_VALUE;
        } else {
            return CoroutineScopeKt.roundToInt(density);
        }
    }

    /**
     * Folds a float's bit pattern into a running hash. For example value 0f, result 1 and prime 31
     * give 31.
     */
    public static int combineHash(float value, int result, int prime) {
        return (result + Float.floatToIntBits(value)) * prime;
    }

    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "NONE";
            case 2:
                return "FOREGROUND";
            case 3:
                return "BACKGROUND";
            case 4:
                return "APPLICATION_LAUNCH";
        }
        // Unknown states give the string "null", not a null reference.
        return "null";
    }
}
