// Stand-in for CameraX's androidx.camera.core.FocusMeteringAction (a device, not served here): a focus request on one point.
package androidx.camera.core;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;

    private final MeteringPoint point;
    private final boolean autoCancel;

    FocusMeteringAction(MeteringPoint point, boolean autoCancel) {
        this.point = point;
        this.autoCancel = autoCancel;
    }

    public static final class Builder {
        private final MeteringPoint point;
        private boolean autoCancel = true;

        /**
         * meteringMode is dropped here; CameraX uses it to choose AF, AE and AWB regions.
         */
        public Builder(MeteringPoint point, int meteringMode) {
            this.point = point;
        }

        public Builder disableAutoCancel() {
            autoCancel = false;
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point, autoCancel);
        }
    }
}
