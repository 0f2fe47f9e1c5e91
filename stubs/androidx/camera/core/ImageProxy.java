// Stand-in for CameraX's ImageProxy (CameraX is not served): one analysed frame, released by close().
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();
}
