// Stand-in: minified name of androidx.compose.animation.core.AnimationVector4D (final there), its four values a to d.
package h1

class o_2(val a: Float, val b: Float, val c: Float, val d: Float)
