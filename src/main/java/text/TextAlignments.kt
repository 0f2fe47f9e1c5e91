/*
 * Maps the list items' text alignment to Android's View text-alignment constants.
 */
package text

import android.view.View
import app.listitems2.TextViewTextAlignment

object TextAlignments {
    /** The View.TEXT_ALIGNMENT_* value of an alignment. */
    fun toViewValue(alignment: TextViewTextAlignment): Int = when (alignment) {
        // The VIEW_START and VIEW_END variants follow the view's layout direction, so they swap
        // sides in right-to-left layouts.
        TextViewTextAlignment.START -> View.TEXT_ALIGNMENT_VIEW_START
        TextViewTextAlignment.CENTER -> View.TEXT_ALIGNMENT_CENTER
        TextViewTextAlignment.END -> View.TEXT_ALIGNMENT_VIEW_END
    }
}
