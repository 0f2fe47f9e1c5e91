// Stand-in for CameraX's UseCase base class (CameraX is not served).
package androidx.camera.core;

public abstract class UseCase {
}
