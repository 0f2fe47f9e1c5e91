// Stand-in for CameraX's FocusMeteringAction (CameraX is not served): where to focus.
package androidx.camera.core;

public final class FocusMeteringAction {
    private final MeteringPoint point;

    private FocusMeteringAction(MeteringPoint point) {
        this.point = point;
    }

    public MeteringPoint getPoint() {
        return point;
    }

    public static final class Builder {
        private final MeteringPoint point;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        /**
         * Stores just the point; CameraX also stores metering modes.
         */
        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}
