// Stand-in: minified name of socket.io's event emitter (io.socket.emitter.Emitter, not served); a_3 = Emitter.Listener.
package l10;

public class a_2 {
    public interface a_3 {
        void call(Object[] args);
    }
}
