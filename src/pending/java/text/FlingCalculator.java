/*
 * Turns a fling velocity into a travel distance and a duration for a given mass and screen
 * density. The constructor folds the density and three constants into physicalCoefficient;
 * computeDeceleration takes the log of the scaled speed over mass × physicalCoefficient, and
 * getFlingInfo exponentiates that with exponents built from FlingConstants.decelerationRate to get
 * the distance and a duration in milliseconds.
 */
package text;

import app.customization.DimensionConvertersKt;
import units.Density;

public final class FlingCalculator {
  public final float mass;
  public final Density densityScope;
  public final float physicalCoefficient;

  public FlingCalculator(float mass, Density density) {
    this.mass = mass;
    this.densityScope = density;
    final float densityValue = densityScope.getDensity();
    float decelerationRate = FlingConstants.decelerationRate;
    final float magicPhysicalCoefficient = 386.0878f;
    final float degrees = 160.0f;
    final float inchesPerMeter = 0.84f;
    // The product grows in proportion to density and is fixed for the calculator's lifetime, so a
    // density change needs a new instance.
    physicalCoefficient = densityValue * magicPhysicalCoefficient * degrees * inchesPerMeter;
  }

  public final FlingInfo getFlingInfo(float velocity) {
    double deceleration = computeDeceleration(velocity);
    double rate = (double) FlingConstants.decelerationRate;
    double exponent = rate / (rate - 1.0d);
    double scale = this.mass * this.physicalCoefficient;
    // distance = exp(rate/(rate − 1) × d) × mass × physicalCoefficient and duration = exp(d/(rate
    // − 1)) × 1000 truncated to a long; the velocity is stored as given, sign included.
    return new FlingInfo(velocity, (float) (Math.exp(exponent * deceleration) * scale), (long) (Math.exp(deceleration / (rate - 1.0d)) * 1000.0d));
  }

  public final double computeDeceleration(float velocity) {
    float[] table = SplineTable.table;
    // Only the magnitude of velocity is used; zero velocity gives a log of negative infinity,
    // which getFlingInfo then exponentiates.
    return Math.log(((double) (Math.abs(velocity) * 0.35f)) / (this.mass * this.physicalCoefficient));
  }

  /**
   * Result of one calculation: the signed start velocity, the distance as a magnitude, and the
   * duration in milliseconds.
   */
  public static final class FlingInfo {
    public final long duration;
    public final float distance;
    public final float initialVelocity;

    public FlingInfo(float initialVelocity, float distance, long duration) {
      this.initialVelocity = initialVelocity;
      this.distance = distance;
      this.duration = duration;
    }

    public int hashCode() {
      return DimensionConvertersKt.combineHash(this.distance, Float.floatToIntBits(this.initialVelocity) * 31, 31) + ((int) (this.duration ^ (this.duration >>> 32)));
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof FlingInfo)) {
        return false;
      }
      FlingInfo flingInfo = (FlingInfo) obj;
      return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }

    public String toString() {
      return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
    }
  }
}
