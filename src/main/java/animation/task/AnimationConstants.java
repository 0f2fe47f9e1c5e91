/*
 * Shared constants gathered in one interface, so each field is implicitly public static final and
 * is created once, when the interface is first initialized. The fields are boxed Integer and Float
 * values, zeroed PointF objects, a default holder, a ColorFilter, an empty Integer array, the
 * default Typeface and a one-pixel bitmap. Fields are initialized top to bottom, and the alias
 * fields depend on that order.
 */
package animation.task;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface AnimationConstants {
    Integer INT_ONE = Integer.valueOf(1);
    Integer INT_TWO = Integer.valueOf(2);
    Integer INT_THREE = Integer.valueOf(3);
    Integer INT_FOUR = Integer.valueOf(4);
    Integer INT_FIVE = Integer.valueOf(5);

    /**
     * PointF is mutable, so setting x or y on one of these shared instances changes it for every
     * user.
     */
    PointF POINT_F_ZERO_A = new PointF();
    PointF POINT_F_ZERO_B = new PointF();
    Float FLOAT_15 = 15.0f;
    Float FLOAT_16 = 16.0f;
    Float FLOAT_17 = 17.0f;
    PointF POINT_F_ZERO_C = new PointF();
    PointF POINT_F_ZERO_D = new PointF();
    Float FLOAT_ZERO = 0.0f;
    PointF POINT_F_ZERO_E = new PointF();
    a9.d_2 DEFAULT_HOLDER = new a9.d_2();
    Float FLOAT_ONE = 1.0f;
    /**
     * Points to the same Float object as FLOAT_ZERO. This works only because FLOAT_ZERO is
     * declared earlier; a qualified forward reference would read null here.
     */
    Float FLOAT_ZERO_ALIAS = AnimationConstants.FLOAT_ZERO;
    Float FLOAT_ZERO_ALIAS_B = AnimationConstants.FLOAT_ZERO_ALIAS;
    Float FLOAT_TWO = 2.0f;
    Float FLOAT_THREE = 3.0f;
    Float FLOAT_FOUR = 4.0f;
    Float FLOAT_FIVE = 5.0f;
    Float FLOAT_SIX = 6.0f;
    Float FLOAT_SEVEN = 7.0f;
    Float FLOAT_EIGHT = 8.0f;
    Float FLOAT_NINE = 9.0f;
    Float FLOAT_TEN = 10.0f;
    Float FLOAT_ELEVEN = 11.0f;
    Float FLOAT_TWELVE = 12.0f;
    Float FLOAT_TWELVE_POINT_ONE = Float.valueOf(12.1f);
    Float FLOAT_THIRTEEN = 13.0f;
    Float FLOAT_FOURTEEN = 14.0f;
    Float FLOAT_15_ALIAS = AnimationConstants.FLOAT_15;
    Float FLOAT_16_ALIAS = AnimationConstants.FLOAT_16;
    Float FLOAT_17_ALIAS = AnimationConstants.FLOAT_17;
    Float FLOAT_EIGHTEEN = 18.0f;
    ColorFilter DEFAULT_COLOR_FILTER = new ColorFilter();
    Integer[] EMPTY_INT_ARRAY = new Integer[0];
    Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    Bitmap PIXEL_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
