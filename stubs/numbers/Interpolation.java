// Stand-in: renamed R8 outline of a linear step: (x - x0) * slope + y0.
package numbers;

public final class Interpolation {
    private Interpolation() {
    }

    public static float interpolate(float x, float x0, float slope, float y0) {
        return (x - x0) * slope + y0;
    }
}
