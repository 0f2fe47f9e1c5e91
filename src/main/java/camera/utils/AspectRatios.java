/*
 * Holds the 4:3 and 16:9 camera ratios in both orientations, a check that a dimension scaled by a
 * ratio lands near a target, and a comparator that orders ratios by closeness to a target ratio.
 */
package camera.utils;

import a20.b_2;

import android.util.Rational;

import java.util.Comparator;

public final class AspectRatios {
  public static final Rational RATIO_4_3 = new Rational(4, 3);
  public static final Rational RATIO_3_4 = new Rational(3, 4);
  public static final Rational RATIO_16_9 = new Rational(16, 9);
  public static final Rational RATIO_9_16 = new Rational(9, 16);

  // The target must be a multiple of 16; the scaled value matches when it lies within 16 of it.
  public static boolean matchesDimension(int outputValue, int targetOutputValue, Rational ratioOver) {
    boolean matches = false;
    b_2.t(targetOutputValue % 16 == 0);
    // Example: outputValue 480 with RATIO_4_3 gives 640.0, which matches a target of 640 because
    // it lies strictly between 624 and 656; Math.max keeps the lower bound at 0 for targets of 0
    // or 16.
    double d = (double) (ratioOver.getNumerator() * outputValue) / ratioOver.getDenominator();
    if (d > ((double) Math.max(0, targetOutputValue - 16)) && d < ((double) (targetOutputValue + 16))) {
      matches = true;
    }
    return matches;
  }

  public static final class AspectRatioComparator implements Comparator<Rational> {
    public final Rational target;

    public AspectRatioComparator(Rational targetRatio) {
      target = targetRatio;
    }

    public int compare(Rational first, Rational second) {
      int i;
      if (first.equals(second)) {
        i = 0;
      } else {
        float targetValue = target.floatValue();
        // Sorting with this puts the ratio nearest the target first; with target 1, 3/4 (distance
        // 0.25) sorts before 4/3 (distance about 0.33).
        i = (int) Math.signum(Math.abs(first.floatValue() - targetValue) - Math.abs(second.floatValue() - targetValue));
      }
      return i;
    }
  }
}
