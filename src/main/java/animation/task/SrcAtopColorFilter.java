/*
 * Tints with one color using SRC_ATOP, which keeps the drawn content's alpha and paints the color
 * only where content already exists.
 */
package animation.task;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class SrcAtopColorFilter extends PorterDuffColorFilter {
   public SrcAtopColorFilter(int color) {
      super(color, PorterDuff.Mode.SRC_ATOP);
   }
}
