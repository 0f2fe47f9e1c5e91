/*
 * Off-screen OpenGL ES 2.0 render target. The constructor creates an RGBA texture, a framebuffer
 * and a 16-bit depth renderbuffer of the given size. attachToFramebuffer binds them so that later
 * draws land in the texture. Every call needs a GL context that is current on the calling thread.
 */
package render;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffscreenRenderTarget {
    public final int height;
    public int renderbufferId = 0;
    public int framebufferId = 0;
    public final int width;
    public int textureId = 0;

    public OffscreenRenderTarget(int width, int height, int textureUnit) {
        this.width = width;
        this.height = height;
        int[] ids = new int[1];
        GLES20.glActiveTexture(textureUnit);
        this.textureId = GlUtils.createTexture(3553);
        // Allocates width*height*4 bytes of zeroed direct memory, one byte per RGBA channel; for
        // example, a 256x256 target takes 262144 bytes.
        GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder()).asIntBuffer());
        GLES20.glTexParameterf(3553, 10241, 9729.0f);
        GLES20.glTexParameterf(3553, 10240, 9729.0f);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        GLES20.glGenFramebuffers(1, ids, 0);
        int framebuffer = ids[0];
        this.framebufferId = framebuffer;
        GLES20.glBindFramebuffer(36160, framebuffer);
        GLES20.glGenRenderbuffers(1, ids, 0);
        int renderbuffer = ids[0];
        this.renderbufferId = renderbuffer;
        GLES20.glBindRenderbuffer(36161, renderbuffer);
        GLES20.glRenderbufferStorage(36161, 33189, width, height);
        // Unbinds so the default framebuffer stays current after construction. The attachments are
        // made later, in attachToFramebuffer.
        GLES20.glBindFramebuffer(36160, 0);
    }

    public final void attachToFramebuffer() {
        applyViewport();
        GLES20.glBindFramebuffer(36160, this.framebufferId);
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, this.textureId, 0);
        GLES20.glFramebufferRenderbuffer(36160, 36096, 36161, this.renderbufferId);
    }

    public void applyViewport() {
        GLES20.glViewport(0, 0, this.width, this.height);
    }
}
