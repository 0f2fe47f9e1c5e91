// Stand-in: the iProov SDK's OpenGL helper (not in the tree): createTexture generates a texture and binds it to the target.
package render;

import android.opengl.GLES20;

public final class GlUtils {
    public static int createTexture(int target) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(target, ids[0]);
        return ids[0];
    }
}
