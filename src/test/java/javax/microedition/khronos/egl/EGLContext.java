/**
 * Stands in for the framework's EGLContext on this host, which has no GL driver: Robolectric loads javax.* from the
 * class path uninstrumented, and the framework's EGL natives don't load on the JVM. getEGL() gives none, as a device
 * without GL would (the image cropper then uses its default texture size).
 */

package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

/**
 * Stands in for the framework's EGLContext on this host, which has no GL driver: Robolectric loads javax.* from the
 * class path uninstrumented, and the framework's EGL natives don't load on the JVM. getEGL() gives none, as a device
 * without GL would (the image cropper then uses its default texture size).
 */
public abstract class EGLContext {
    public static EGL getEGL() {
        return null;
    }

    public abstract GL getGL();
}
