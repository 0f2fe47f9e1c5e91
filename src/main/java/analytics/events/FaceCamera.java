/*
 * Camera-facing constant labelled "face", exposed through the static INSTANCE.
 */
package analytics.events;

public final class FaceCamera extends CameraFacing {

    public FaceCamera() {
        super("face");
    }

    public static final FaceCamera INSTANCE = new FaceCamera();
}
