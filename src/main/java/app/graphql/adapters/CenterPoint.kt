package app.graphql.adapters

import android.graphics.Point
import android.graphics.Rect

/** ImageUtils.getCenterPoint on its own (ImageUtils is R8-merged and stays pending). */
object CenterPoint {
    @JvmStatic
    fun getCenterPoint(rect: Rect) = Point(rect.centerX(), rect.centerY())
}
