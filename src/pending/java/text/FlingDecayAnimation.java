/*
 * Float decay spec driven by FlingCalculator and SplineTable: the calculator gives a fling's total
 * distance and duration from its start velocity, and the table maps the elapsed fraction of that
 * duration to the fraction of distance covered and its slope. Each call recomputes the fling from
 * initialVelocity, so nothing is kept between frames; the constructor uses
 * ScrollDecayProvider.scrollFriction as the mass.
 */
package text;

import animation.FloatDecaySpec;
import units.Density;

public final class FlingDecayAnimation implements FloatDecaySpec {
    public final FlingCalculator flingCalculator;

    @Override
    public final void prepare() {
    }

    @Override
    public final float velocityAt(float initialVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000L;
        FlingCalculator.FlingInfo flingInfo = this.flingCalculator.getFlingInfo(initialVelocity);
        long duration = flingInfo.duration;
        // Progress is elapsed milliseconds over duration, and a zero duration counts as finished;
        // for example 150 ms into a 300 ms fling looks up 0.5.
        SplineTable.FlingResult flingResult = SplineTable.lookup(duration > 0L ? (float) playTimeMillis / duration : 1.0f);
        // Turns the slope per millisecond into units per second, coefficient × distance / duration
        // × 1000, signed like the start velocity.
        return Math.signum(flingInfo.initialVelocity) * flingResult.velocityCoefficient * flingInfo.distance / duration * 1000.0f;
    }

    @Override
    public final long durationNanos(float initialVelocity) {
        // Same duration formula as getFlingInfo, truncated to whole milliseconds and then
        // converted to nanoseconds.
        return (long) (Math.exp(this.flingCalculator.computeDeceleration(initialVelocity) / (FlingConstants.decelerationRate - 1.0d)) * 1000.0d) * 1000000L;
    }

    @Override
    public final float targetValue(float initialValue, float initialVelocity) {
        FlingCalculator calculator = this.flingCalculator;
        double deceleration = calculator.computeDeceleration(initialVelocity);
        double rate = (double) FlingConstants.decelerationRate;
        double scale = calculator.mass * calculator.physicalCoefficient;
        // Repeats getFlingInfo's distance formula without building a FlingInfo; the velocity's
        // sign picks the direction away from initialValue.
        float distance = (float) (Math.exp(rate / (rate - 1.0d) * deceleration) * scale);
        return Math.signum(initialVelocity) * distance + initialValue;
    }

    @Override
    public final float valueAt(float initialValue, float initialVelocity, long playTimeNanos) {
        // Play time is truncated to whole milliseconds before the progress fraction is taken, so
        // the position only changes in millisecond steps.
        long playTimeMillis = playTimeNanos / 1000000L;
        FlingCalculator.FlingInfo flingInfo = this.flingCalculator.getFlingInfo(initialVelocity);
        long duration = flingInfo.duration;
        float progress = duration > 0L ? (float) playTimeMillis / duration : 1.0f;
        return Math.signum(flingInfo.initialVelocity) * flingInfo.distance * SplineTable.lookup(progress).distanceCoefficient + initialValue;
    }

    public FlingDecayAnimation(Density density) {
        this.flingCalculator = new FlingCalculator(ScrollDecayProvider.scrollFriction, density);
    }
}
