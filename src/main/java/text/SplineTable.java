/*
 * Precomputes a 101-entry curve when the class loads and answers lookups of position and slope at
 * a fraction of elapsed time. For each step i the static block bisects one cubic to find the
 * parameter where it equals i/100, then stores a second cubic evaluated at that parameter, giving
 * the second curve as a function of the first. lookup reads the table with linear interpolation
 * between neighbouring entries.
 */
package text;

import numbers.Interpolation;

public final class SplineTable {
  public static final float[] table = new float[101];

  static {
    // Second table is computed but never published.
    float[] times = new float[101];
    // The lower bounds are not reset between steps: the first cubic rises with its parameter and
    // alpha only grows, so the previous root stays a valid lower bound and each search starts
    // narrower.
    float xMin = 0.0f;
    float yMin = 0.0f;
    // Only indices 0 to 99 are filled in the loop.
    for (int i = 0; i < 100; i++) {
      float alpha = ((float) i) / 100;
      float xMax = 1.0f;
      float x;
      float xInverse;
      float xCoefficient;
      float xCube;
      while (true) {
        x = ((xMax - xMin) / 2.0f) + xMin;
        xInverse = 1.0f - x;
        xCoefficient = x * 3.0f * xInverse;
        xCube = x * x * x;
        float tx = (((x * 0.35000002f) + (xInverse * 0.175f)) * xCoefficient) + xCube;
        // Bisection stops once the curve is within 1e-5 of alpha; a value too high lowers the
        // upper bound, one too low raises the lower bound.
        if (Math.abs(tx - alpha) < 1.0E-5d) {
          break;
        } else if (tx > alpha) {
          xMax = x;
        } else {
          xMin = x;
        }
      }
      table[i] = (((xInverse * 0.5f) + x) * xCoefficient) + xCube;
      float yMax = 1.0f;
      float y;
      float yInverse;
      float yCoefficient;
      float yCube;
      while (true) {
        y = ((yMax - yMin) / 2.0f) + yMin;
        yInverse = 1.0f - y;
        yCoefficient = y * 3.0f * yInverse;
        yCube = y * y * y;
        float dy = (((yInverse * 0.5f) + y) * yCoefficient) + yCube;
        if (Math.abs(dy - alpha) < 1.0E-5d) {
          break;
        } else if (dy > alpha) {
          yMax = y;
        } else {
          yMin = y;
        }
      }
      times[i] = (((y * 0.35000002f) + (yInverse * 0.175f)) * yCoefficient) + yCube;
    }
    // Pins the last entry so the curve ends exactly at 1.
    table[100] = 1.0f;
  }

  public static FlingResult lookup(float time) {
    float scale = 100;
    // Example: time 0.237 gives index 23, and the result interpolates from table[23] with slope
    // (table[24] − table[23]) / 0.01.
    int index = (int) (scale * time);
    float velocity;
    float distance;
    // A time of 1 or more is treated as finished, distance 1 and velocity 0; a time of -0.01 or
    // less gives a negative index and the array read throws.
    if (index < 100) {
      float start = index / scale;
      int next = index + 1;
      float[] values = table;
      float startValue = values[index];
      velocity = (values[next] - startValue) / (next / scale - start);
      distance = Interpolation.interpolate(time, start, velocity, startValue);
    } else {
      distance = 1.0f;
      velocity = 0.0f;
    }
    return new FlingResult(distance, velocity);
  }

  /**
   * Pair returned by lookup: the fraction of total distance covered and the curve's slope per unit
   * of time at that point.
   */
  public static final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
      this.distanceCoefficient = distanceCoefficient;
      this.velocityCoefficient = velocityCoefficient;
    }

    public String toString() {
      return android.support.v4.media.session.a_2.d(new StringBuilder("FlingResult(distanceCoefficient=")
          .append(this.distanceCoefficient).append(", velocityCoefficient="), this.velocityCoefficient, ')');
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof FlingResult)) {
        return false;
      }
      FlingResult flingResult = (FlingResult) obj;
      return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    public int hashCode() {
      return (Float.floatToIntBits(this.distanceCoefficient) * 31) + Float.floatToIntBits(this.velocityCoefficient);
    }
  }
}
