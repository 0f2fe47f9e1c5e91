/*
 * Camera-facing constant labelled "back"; INSTANCE holds a prebuilt object for reuse.
 */
package analytics.events;

public final class BackCamera extends CameraFacing {

    public static final BackCamera INSTANCE = new BackCamera();

    public BackCamera() {
        super("back");
    }
}
