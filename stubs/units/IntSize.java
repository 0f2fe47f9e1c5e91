// Stand-in: renamed name of androidx.compose.ui.unit.IntSize in its boxed form (its packed width and height).
package units;

public final class IntSize {
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
