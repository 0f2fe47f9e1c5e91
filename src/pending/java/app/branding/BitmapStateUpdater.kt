/*
 * On each image-success callback, converts imageSuccess.b.a through a20.b_2.c0 and stores the
 * result in bitmapState, replacing the previous bitmap.
 */
package app.branding

import android.graphics.Bitmap

internal class BitmapStateUpdater(
    private val bitmapState: z1.n1_2<Bitmap>
) : Function1<l7.c_2.b_2.d_2, Unit> {

    override fun invoke(imageSuccess: l7.c_2.b_2.d_2) {
        val bitmap = a20.b_2.c0(imageSuccess.b.a)
        bitmapState.value = bitmap
    }
}
