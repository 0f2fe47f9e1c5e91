/*
 * Camera-facing constant labelled "front", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class FrontCamera extends CameraFacing {

    public static final FrontCamera INSTANCE = new FrontCamera();

    public FrontCamera() {
        super("front");
    }
}
