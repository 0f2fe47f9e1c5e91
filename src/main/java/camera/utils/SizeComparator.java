/*
 * Orders sizes by pixel area, ascending or, when reverse is set, descending.
 */
package camera.utils;

import android.util.Size;

import java.util.Comparator;

public final class SizeComparator implements Comparator<Size> {
  public boolean reverse = false;

  public SizeComparator(boolean reverse) {
    this.reverse = reverse;
  }

  @Override
  public int compare(Size lhs, Size rhs) {
    // Areas are computed as long so that large products cannot overflow before the subtraction.
    int flip = Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
    return reverse ? flip * -1 : flip;
  }

}
