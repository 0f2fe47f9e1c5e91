// Stand-in: minified CameraX AndroidImageReaderProxy (not served; CameraX is stood in): the lock (b) that guards
// its listener and the closed flag (c) that ImageListener's dispatch reads.
package app.util3;

public final class a_2 {
    public final Object b = new Object();
    public boolean c;
}
