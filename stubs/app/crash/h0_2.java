// Stand-in: minified CameraX ImageReaderProxy (not served; CameraX is stood in): its image-available listener (a_2).
package app.crash;

public final class h0_2 {
    private h0_2() {
    }

    public interface a_2 {
        void a(app.util3.a_2 reader);
    }
}
