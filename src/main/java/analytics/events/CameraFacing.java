/*
 * Base for camera-facing constants, each carrying its fixed label in name.
 */
package analytics.events;

public abstract class CameraFacing {

    public final String name;

    public CameraFacing(String name) {
        super();
        this.name = name;
    }
}
