// Stand-in for CameraX's Camera (CameraX is not served): a bound camera's controls.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
