// Stand-in: minified name of socket.io's acknowledgement callback (io.socket.client.Ack, not served): call(args).
package k10;

public interface a_2 {
    void call(Object[] args);
}
